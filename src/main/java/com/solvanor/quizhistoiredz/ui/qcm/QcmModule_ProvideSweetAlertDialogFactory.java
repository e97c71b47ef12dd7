/*
 * Supplies the SweetAlertDialog through QcmModule. Each get() fetches the activity from its
 * provider, passes it to provideSweetAlertDialog and rejects a null result, so every call yields
 * whatever the module builds for that activity.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import android.support.v7.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QcmModule_ProvideSweetAlertDialogFactory implements Factory<SweetAlertDialog> {
  private final QcmModule module;
  private final Provider<AppCompatActivity> activityProvider;

  public QcmModule_ProvideSweetAlertDialogFactory(
      QcmModule module, Provider<AppCompatActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SweetAlertDialog get() {
    // The activity is fetched again on each call, so the dialog is built on whatever activity that
    // provider returns at that moment.
    SweetAlertDialog provided = module.provideSweetAlertDialog(activityProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SweetAlertDialog> create(
      QcmModule module, Provider<AppCompatActivity> activityProvider) {
    return new QcmModule_ProvideSweetAlertDialogFactory(module, activityProvider);
  }
}
