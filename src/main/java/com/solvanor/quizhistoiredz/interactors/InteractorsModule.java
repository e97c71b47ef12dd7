/*
 * Builds a new QcmInteractorImpl over the given AssetManager each time a QcmInteractor is
 * requested, since the binding is unscoped.
 */
package com.solvanor.quizhistoiredz.interactors;

import android.content.res.AssetManager;

import dagger.Module;
import dagger.Provides;

@Module
public class InteractorsModule {

  public InteractorsModule() {
  }

  @Provides
  public QcmInteractor provideQcmInteractor(AssetManager assetManager) {
    return new QcmInteractorImpl(assetManager);
  }
}
