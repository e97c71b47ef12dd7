/*
 * Gives each activity the application's component during onCreate by calling the abstract
 * setupComponent. A subclass that calls super.onCreate first therefore has its dependencies before
 * the rest of its own setup runs.
 */
package com.solvanor.quizhistoiredz.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solvanor.quizhistoiredz.AppComponent;
import com.solvanor.quizhistoiredz.MedecineApp;

/**
 * Create the component and do the dependency injection
 */
public abstract class QcmBaseActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupComponent(MedecineApp.get(this).component());
  }

  protected abstract void setupComponent(AppComponent component);
}
