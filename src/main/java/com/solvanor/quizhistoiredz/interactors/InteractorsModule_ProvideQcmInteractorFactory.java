/*
 * Builds the QcmInteractor that the quiz screens load questions through. get() pulls an
 * AssetManager from its provider, passes it to InteractorsModule.provideQcmInteractor and rejects
 * a null result. Whether callers share one interactor is decided by whoever wraps this factory,
 * since it holds no instance itself.
 */
package com.solvanor.quizhistoiredz.interactors;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorsModule_ProvideQcmInteractorFactory implements Factory<QcmInteractor> {
  private final InteractorsModule module;
  private final Provider<AssetManager> assetManagerProvider;

  public InteractorsModule_ProvideQcmInteractorFactory(
      InteractorsModule module, Provider<AssetManager> assetManagerProvider) {
    // These asserts catch a null only when assertions are enabled; otherwise a null provider fails
    // at the first get().
    assert module != null;
    this.module = module;
    assert assetManagerProvider != null;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public QcmInteractor get() {
    // A new interactor on every call; nothing here caches it.
    QcmInteractor provided = module.provideQcmInteractor(assetManagerProvider.get());
    // Enforces at runtime that the provides method never returns null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QcmInteractor> create(
      InteractorsModule module, Provider<AssetManager> assetManagerProvider) {
    return new InteractorsModule_ProvideQcmInteractorFactory(module, assetManagerProvider);
  }
}
