/*
 * Dagger component that injects QcmActivity from QcmModule, ActivityModule and the bindings
 * AppComponent exposes.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import com.solvanor.quizhistoiredz.ActivityModule;
import com.solvanor.quizhistoiredz.AppComponent;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = {QcmModule.class, ActivityModule.class}
)
public interface QcmComponent {

    void inject(QcmActivity qcmActivity);
}
