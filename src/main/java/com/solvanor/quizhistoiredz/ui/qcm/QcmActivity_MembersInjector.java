/*
 * Fills a QcmActivity's injected fields. It first runs the QcmBaseActivity injector so the
 * superclass fields are set, then takes one object each from the presenter and dialog providers.
 * create is a static factory that does the same as the constructor.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.solvanor.quizhistoiredz.common.QcmBaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QcmActivity_MembersInjector
    implements MembersInjector<QcmActivity> {
  private final MembersInjector<QcmBaseActivity> supertypeInjector;
  private final Provider<QcmPresenter> presenterProvider;
  private final Provider<SweetAlertDialog> sweetAlertDialogProvider;

  public QcmActivity_MembersInjector(
      MembersInjector<QcmBaseActivity> supertypeInjector,
      Provider<QcmPresenter> presenterProvider,
      Provider<SweetAlertDialog> sweetAlertDialogProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider only fails
    // when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sweetAlertDialogProvider != null;
    this.sweetAlertDialogProvider = sweetAlertDialogProvider;
  }

  @Override
  public void injectMembers(QcmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set before QcmActivity's own two fields.
    supertypeInjector.injectMembers(instance);
    // QcmModule's providers build a new presenter and a new dialog on each get, so every injection
    // gets fresh instances.
    instance.presenter = presenterProvider.get();
    instance.sweetAlertDialog = sweetAlertDialogProvider.get();
  }

  public static MembersInjector<QcmActivity> create(
      MembersInjector<QcmBaseActivity> supertypeInjector,
      Provider<QcmPresenter> presenterProvider,
      Provider<SweetAlertDialog> sweetAlertDialogProvider) {  
    return new QcmActivity_MembersInjector(supertypeInjector, presenterProvider, sweetAlertDialogProvider);
  }
}
