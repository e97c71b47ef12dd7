/*
 * Supplies QcmPresenter instances for Dagger by keeping the module and three providers. On each
 * get(), it asks the providers for a view, an interactor and a listener and passes them to
 * QcmModule.provideQcmPresenter. A null result is turned into a NullPointerException, so injection
 * sites never receive null.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import com.solvanor.quizhistoiredz.interactors.QcmInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QcmModule_ProvideQcmPresenterFactory implements Factory<QcmPresenter> {
  private final QcmModule module;

  private final Provider<QcmView> viewProvider;

  private final Provider<QcmInteractor> qcmInteractorProvider;

  private final Provider<QcmListener> listenerProvider;

  public QcmModule_ProvideQcmPresenterFactory(QcmModule module, Provider<QcmView> viewProvider, Provider<QcmInteractor> qcmInteractorProvider, Provider<QcmListener> listenerProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at the first call in get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert qcmInteractorProvider != null;
    this.qcmInteractorProvider = qcmInteractorProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public QcmPresenter get() {  
    QcmPresenter provided = module.provideQcmPresenter(viewProvider.get(), qcmInteractorProvider.get(), listenerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QcmPresenter> create(QcmModule module, Provider<QcmView> viewProvider, Provider<QcmInteractor> qcmInteractorProvider, Provider<QcmListener> listenerProvider) {  
    return new QcmModule_ProvideQcmPresenterFactory(module, viewProvider, qcmInteractorProvider, listenerProvider);
  }
}
