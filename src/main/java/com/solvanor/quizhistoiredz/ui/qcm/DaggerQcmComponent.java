/*
 * Wires the object graph of the quiz screen. build() checks that a QcmModule, an ActivityModule
 * and the AppComponent were all supplied. initialize() then links the providers so that the
 * presenter gets a view, an interactor and a listener, and the alert dialog gets the activity.
 * inject() sets these onto a QcmActivity. No provider here is wrapped for reuse, so each get()
 * calls the module or parent component again.
 */
package com.solvanor.quizhistoiredz.ui.qcm;

import android.support.v7.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.solvanor.quizhistoiredz.ActivityModule;
import com.solvanor.quizhistoiredz.ActivityModule_ProvideActivityFactory;
import com.solvanor.quizhistoiredz.AppComponent;
import com.solvanor.quizhistoiredz.common.QcmBaseActivity;
import com.solvanor.quizhistoiredz.interactors.QcmInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerQcmComponent implements QcmComponent {
  /**
   * Each field is set once in initialize() and is afterwards read only by the other providers or
   * by inject().
   */
  private Provider<QcmView> provideQcmViewProvider;
  private Provider<QcmInteractor> getQcmInteractorProvider;
  private Provider<QcmListener> provideListenerProvider;
  private Provider<QcmPresenter> provideQcmPresenterProvider;
  private Provider<AppCompatActivity> provideActivityProvider;
  private Provider<SweetAlertDialog> provideSweetAlertDialogProvider;
  private MembersInjector<QcmActivity> qcmActivityMembersInjector;

  private DaggerQcmComponent(Builder builder) {
    assert builder != null;
    // Reached only through Builder.build(), after all three inputs have passed its checks.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are created in dependency order: the presenter factory needs the view, interactor
    // and listener providers to exist already, and the dialog factory needs the activity provider.
    this.provideQcmViewProvider = QcmModule_ProvideQcmViewFactory.create(builder.qcmModule);

    // The interactor comes from the AppComponent this component depends on.
    this.getQcmInteractorProvider = new Factory<QcmInteractor>() {
      // Takes the AppComponent when initialize runs; a later call to the builder's setter does not
      // change it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public QcmInteractor get() {
        // Asks the parent component on every get(), and a null there throws just as a null from a
        // module method does.
        QcmInteractor provided = appComponent.getQcmInteractor();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.provideListenerProvider = QcmModule_ProvideListenerFactory.create(builder.qcmModule);

    this.provideQcmPresenterProvider =
        QcmModule_ProvideQcmPresenterFactory.create(
            builder.qcmModule, provideQcmViewProvider, getQcmInteractorProvider,
            provideListenerProvider);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    this.provideSweetAlertDialogProvider =
        QcmModule_ProvideSweetAlertDialogFactory.create(builder.qcmModule, provideActivityProvider);

    // Passes a no-op injector for the QcmBaseActivity superclass, so nothing is injected at that
    // level. The presenter and dialog providers supply what QcmActivity_MembersInjector sets.
    this.qcmActivityMembersInjector =
        QcmActivity_MembersInjector.create(
            MembersInjectors.<QcmBaseActivity>noOp(), provideQcmPresenterProvider,
            provideSweetAlertDialogProvider);
  }

  @Override
  public void inject(QcmActivity qcmActivity) {
    // Each call resolves a new presenter and dialog through the providers. The dialog is built on
    // the activity held by the ActivityModule given to the builder, which need not be the activity
    // passed here.
    qcmActivityMembersInjector.injectMembers(qcmActivity);
  }

  /**
   * Setters reject null at once and build() rejects any input left unset, so a component never
   * exists with an input missing.
   */
  public static final class Builder {
    private QcmModule qcmModule;
    private ActivityModule activityModule;
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    public QcmComponent build() {
      // No module here has a no-arg constructor, so all three must be set.
      if (qcmModule == null) {
        throw new IllegalStateException("qcmModule must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerQcmComponent(this);
    }

    public Builder qcmModule(QcmModule qcmModule) {
      if (qcmModule == null) {
        throw new NullPointerException("qcmModule");
      }
      this.qcmModule = qcmModule;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
