/*
 * Adapts MedecineModule to a Factory of Application. get() calls provideApplication on every call
 * and throws instead of returning null, and create() builds one for a component.
 */
package com.solvanor.quizhistoiredz;

import android.app.Application;

import dagger.internal.Factory;

public final class MedecineModule_ProvideApplicationFactory implements Factory<Application> {
  private final MedecineModule module;

  public MedecineModule_ProvideApplicationFactory(MedecineModule module) {
    // assert runs only when the JVM enables assertions, so otherwise a null module fails later, at
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    Application provided = module.provideApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(MedecineModule module) {
    return new MedecineModule_ProvideApplicationFactory(module);
  }
}
