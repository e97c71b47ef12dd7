/*
 * Adapts QcmModule to a Factory of QcmView. Each get() calls provideQcmView again and throws
 * NullPointerException instead of returning null.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import dagger.internal.Factory;

public final class QcmModule_ProvideQcmViewFactory implements Factory<QcmView> {
  private final QcmModule module;

  public QcmModule_ProvideQcmViewFactory(QcmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QcmView get() {
    QcmView provided = module.provideQcmView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QcmView> create(QcmModule module) {
    return new QcmModule_ProvideQcmViewFactory(module);
  }
}
