/*
 * Provides one AssetManager per component, taken from the Application and used to read the
 * question files.
 */
package com.solvanor.quizhistoiredz.data;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModule {

  @Provides @Singleton
  public AssetManager provideAssetManager(Application app) {
    return app.getAssets();
  }

}
