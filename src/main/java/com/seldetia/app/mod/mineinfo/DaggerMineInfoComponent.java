/*
 * Assembles the objects behind MineInfoActivity from a MineInfoModule and an AppComponent, which
 * the Builder checks before initialize runs. App-level providers feed MIneInfoModel_Factory, the
 * module wraps that model as MineInfoContract.Model and supplies the MineInfoContract.View2, and
 * MIneInfoPresenter_Factory combines both with four app-level providers. Nothing is built until
 * inject first asks the presenter provider; the provider fields, written once in initialize, are
 * the only shared state.
 */
package com.seldetia.app.mod.mineinfo;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Object graph for MineInfoActivity. View and model come through MineInfoModule; the presenter is
 * cached per component instance.
 */
public final class DaggerMineInfoComponent implements MineInfoComponent {
  /**
   * Made from builder.appComponent; with gson and application it feeds MIneInfoModel_Factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * MIneInfoModel_Factory makes a new model on every get(); this cached wrapper is what keeps one
   * model per component.
   */
  private Provider<MIneInfoModel> mIneInfoModelProvider;

  private Provider<MineInfoContract.Model> modelProvider;

  /**
   * Cached, so all presenter requests from this component see one view.
   */
  private Provider<MineInfoContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MIneInfoPresenter> mIneInfoPresenterProvider;

  private DaggerMineInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them; the presenter
   * comes last because it takes the model and view providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, and reuses it afterwards.
    this.mIneInfoModelProvider =
        DoubleCheck.provider(
            MIneInfoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both this wrapper and mIneInfoModelProvider are cached, so the module's provideModel runs at
    // most once per component.
    this.modelProvider =
        DoubleCheck.provider(
            MineInfoModule_ProvideModelFactory.create(builder.mineInfoModule, mIneInfoModelProvider));
    this.viewProvider =
        DoubleCheck.provider(MineInfoModule_ProvideViewFactory.create(builder.mineInfoModule));
    // Needed only by the presenter, so created after the model and view; applicationProvider is
    // reused, not made again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // MIneInfoPresenter_Factory returns a new presenter on each get(); the DoubleCheck here is
    // what makes inject hand out one presenter per component.
    this.mIneInfoPresenterProvider =
        DoubleCheck.provider(
            MIneInfoPresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineInfoActivity activity) {
    injectMineInfoActivity(activity);
  }

  private MineInfoActivity injectMineInfoActivity(MineInfoActivity instance) {
    // The first get() runs MIneInfoPresenter_Factory.provideInstance, which reads the model and
    // view providers; later calls return the cached presenter.
    BaseActivityMembersInjector.injectPresenter(instance, mIneInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; setters reject null at once and return this Builder.
   */
  public static final class Builder {
    private MineInfoModule mineInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mineInfoModule(MineInfoModule mineInfoModule) {
      this.mineInfoModule = Preconditions.checkNotNull(mineInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with neither set the message names MineInfoModule. Each
     * build() gives a separate component and presenter.
     */
    public MineInfoComponent build() {
      if (mineInfoModule == null) {
        throw new IllegalStateException(MineInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineInfoComponent(this);
    }
  }
}
