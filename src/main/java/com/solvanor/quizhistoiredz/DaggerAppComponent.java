/*
 * Wires the three modules into providers for Application, AssetManager and QcmInteractor, each fed
 * by the one before it. A Builder collects the modules, requires a MedecineModule, and creates the
 * other two when they are not set. The application and asset manager are wrapped in
 * ScopedProvider, so each component holds one instance of each. The interactor is not wrapped, so
 * every request builds a new one.
 */
package com.solvanor.quizhistoiredz;

import android.app.Application;
import android.content.res.AssetManager;

import com.solvanor.quizhistoiredz.data.DataModule;
import com.solvanor.quizhistoiredz.data.DataModule_ProvideAssetManagerFactory;
import com.solvanor.quizhistoiredz.interactors.InteractorsModule;
import com.solvanor.quizhistoiredz.interactors.InteractorsModule_ProvideQcmInteractorFactory;
import com.solvanor.quizhistoiredz.interactors.QcmInteractor;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;
  private Provider<QcmInteractor> provideQcmInteractorProvider;
  private Provider<AssetManager> provideAssetManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory is handed the provider created on the line before it:
   * the asset manager reads the Application, and the interactor reads the AssetManager.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        ScopedProvider.create(MedecineModule_ProvideApplicationFactory.create(builder.medecineModule));

    this.provideAssetManagerProvider =
        ScopedProvider.create(
            DataModule_ProvideAssetManagerFactory.create(
                builder.dataModule, provideApplicationProvider));

    // No ScopedProvider here, so each getQcmInteractor call runs
    // InteractorsModule.provideQcmInteractor again and returns a new QcmInteractorImpl that shares
    // the same scoped AssetManager.
    this.provideQcmInteractorProvider =
        InteractorsModule_ProvideQcmInteractorFactory.create(
            builder.interactorsModule, provideAssetManagerProvider);
  }

  @Override
  public void inject(MedecineApp qcmApp) {
    // Performs no field injection on the application; the call only satisfies the AppComponent
    // contract.
    MembersInjectors.<MedecineApp>noOp().injectMembers(qcmApp);
  }

  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public QcmInteractor getQcmInteractor() {
    return provideQcmInteractorProvider.get();
  }

  public AssetManager getAssetManager() {
    return provideAssetManagerProvider.get();
  }

  public static final class Builder {
    private MedecineModule medecineModule;
    private InteractorsModule interactorsModule;
    private DataModule dataModule;

    private Builder() {}

    /**
     * MedecineModule has no default because it needs the app instance. Calling build without it
     * throws IllegalStateException, while the other two modules are created with their no-argument
     * constructors.
     */
    public AppComponent build() {
      if (medecineModule == null) {
        throw new IllegalStateException("medecineModule must be set");
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException rather than later at build time.
     */
    public Builder medecineModule(MedecineModule medecineModule) {
      if (medecineModule == null) {
        throw new NullPointerException("medecineModule");
      }
      this.medecineModule = medecineModule;
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      if (interactorsModule == null) {
        throw new NullPointerException("interactorsModule");
      }
      this.interactorsModule = interactorsModule;
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException("dataModule");
      }
      this.dataModule = dataModule;
      return this;
    }
  }
}
