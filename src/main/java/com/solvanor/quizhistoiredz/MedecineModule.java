/*
 * Supplies the MedecineApp given to its constructor as the singleton Application that the
 * asset-manager binding reads from.
 */
package com.solvanor.quizhistoiredz;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MedecineModule {

    private MedecineApp app;

    public MedecineModule(MedecineApp app) {
        this.app = app;
    }

    @Provides @Singleton public Application provideApplication() {
        return app;
    }
}
