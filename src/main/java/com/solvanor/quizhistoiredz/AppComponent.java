/*
 * Declares the singleton graph built from three modules; the application injects itself through it
 * and callers take a QcmInteractor from it.
 */
package com.solvanor.quizhistoiredz;

import com.solvanor.quizhistoiredz.data.DataModule;
import com.solvanor.quizhistoiredz.interactors.InteractorsModule;
import com.solvanor.quizhistoiredz.interactors.QcmInteractor;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules= {MedecineModule.class, InteractorsModule.class, DataModule.class})
public interface AppComponent {

    void inject(MedecineApp qcmApp);

    QcmInteractor getQcmInteractor();
}
