/*
 * Supplies an AssetManager through DataModule. Each get() first resolves the Application from
 * appProvider, passes it to provideAssetManager and rejects a null result. The Application is
 * looked up on every call rather than held, so this factory keeps no state beyond its two inputs.
 */
package com.solvanor.quizhistoiredz.data;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideAssetManagerFactory(
      DataModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public AssetManager get() {
    // appProvider.get() runs before the module method, and any exception it throws propagates
    // unchanged.
    AssetManager provided = module.provideAssetManager(appProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AssetManager> create(
      DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideAssetManagerFactory(module, appProvider);
  }
}
