/*
 * Adapts QcmModule to a Factory of QcmListener. Each get() calls provideListener again and throws
 * NullPointerException instead of returning null.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import dagger.internal.Factory;

public final class QcmModule_ProvideListenerFactory implements Factory<QcmListener> {
  private final QcmModule module;

  public QcmModule_ProvideListenerFactory(QcmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QcmListener get() {
    QcmListener provided = module.provideListener();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QcmListener> create(QcmModule module) {
    return new QcmModule_ProvideListenerFactory(module);
  }
}
