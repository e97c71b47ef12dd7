/*
 * Wraps ActivityModule as a Factory of AppCompatActivity. Each get() asks the module for its
 * activity again and throws NullPointerException rather than hand out null. create() is the static
 * way a component builds one from a module.
 */
package com.solvanor.quizhistoiredz;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    AppCompatActivity provided = module.provideActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
