/*
 * Assembles the objects behind FullorderActivity from two inputs, a FullorderModule and an
 * AppComponent, which the Builder collects and checks before the constructor runs initialize.
 * initialize links providers into a chain: app-level providers feed the FullorderModel factory,
 * the module turns that model into a ScanContract.Model and also supplies the ScanContract.View2,
 * and the presenter factory takes both plus four app-level providers. Wiring creates no model,
 * view or presenter; they are built when inject first asks the presenter provider. The only shared
 * state is the provider fields, written once in initialize and only read afterwards.
 */
package com.seldetia.app.component;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;
import com.seldetia.app.di.FullorderModule;
import com.seldetia.app.di.FullorderModuleProvideModelFactory;
import com.seldetia.app.di.FullorderModuleProvideViewFactory;
import com.seldetia.app.mvp.contract.ScanContract;
import com.seldetia.app.mvp.model.FullorderModel;
import com.seldetia.app.mvp.model.FullorderModelFactory;
import com.seldetia.app.mvp.presenter.FullorderPresenter;
import com.seldetia.app.mvp.presenter.FullorderPresenterFactory;
import com.seldetia.app.mvp.ui.activity.FullorderActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Object graph for FullorderActivity. View and model come through FullorderModule; the presenter is
 * cached per component instance.
 */
public final class FullorderComponentImpl implements FullOrderComponent {
  /**
   * Built from builder.appComponent; together with gson and application it feeds the model
   * factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The cached model provider; modelProvider reads it, so the module always receives the same
   * FullorderModel from this component.
   */
  private Provider<FullorderModel> fullorderModelProvider;

  private Provider<ScanContract.Model> modelProvider;

  /**
   * Cached like the model, so every presenter request from this component sees one view.
   */
  private Provider<ScanContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Read only by injectFullorderActivity.
   */
  private Provider<FullorderPresenter> fullorderPresenterProvider;

  private FullorderComponentImpl(Builder builder) {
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
    this.fullorderModelProvider =
        DoubleCheck.provider(
            FullorderModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Because both this wrapper and fullorderModelProvider are cached, the module's provideModel
    // runs at most once for this component.
    this.modelProvider =
        DoubleCheck.provider(
            FullorderModuleProvideModelFactory.create(builder.fullorderModule, fullorderModelProvider));
    this.viewProvider =
        DoubleCheck.provider(FullorderModuleProvideViewFactory.create(builder.fullorderModule));
    // These three feed only the presenter, so they are created after the model and view providers;
    // applicationProvider is reused from above rather than made twice.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.fullorderPresenterProvider =
        DoubleCheck.provider(
            FullorderPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling inject twice on one component gives both activities the same presenter, because the
   * presenter provider is cached; a new component gives a new presenter.
   */
  @Override
  public void inject(FullorderActivity activity) {
    injectFullorderActivity(activity);
  }

  private FullorderActivity injectFullorderActivity(FullorderActivity instance) {
    // The first get() builds the presenter and, through its providers, the model and view; later
    // calls return the cached presenter.
    BaseActivityMembersInjector.injectPresenter(instance, fullorderPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once and returns the same
   * Builder for chaining.
   */
  public static final class Builder {
    private FullorderModule fullorderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws from checkNotNull here, not later in build(). Calling it twice keeps
     * the last module.
     */
    public Builder fullorderModule(FullorderModule fullorderModule) {
      this.fullorderModule = Preconditions.checkNotNull(fullorderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the app component, so with neither set the message names
     * com.seldetia.app.di.FullorderModule. Each build() makes a separate component with its own
     * cached presenter.
     */
    public FullOrderComponent build() {
      if (fullorderModule == null) {
        throw new IllegalStateException(FullorderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FullorderComponentImpl(this);
    }
  }
}
