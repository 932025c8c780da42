/*
 * Assembles the objects a TiXianActivity needs and puts its presenter into it. builder() returns a
 * Builder that takes the AppComponent and a FormSubmitContract.View2. build() checks both, and the
 * private constructor then runs initialize, which creates each provider in dependency order.
 * inject(activity) takes the presenter from its memoized provider and hands it to
 * BaseActivityMembersInjector. All provider fields are fixed at construction, so one component
 * gives every activity it injects the same presenter and model.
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
import com.seldetia.app.mvp.contract.FormSubmitContract;
import com.seldetia.app.mvp.model.TiXianModel;
import com.seldetia.app.mvp.model.TiXianModelFactory;
import com.seldetia.app.mvp.presenter.TiXianPresenter;
import com.seldetia.app.mvp.presenter.TiXianPresenterFactory;
import com.seldetia.app.mvp.ui.activity.wallet.TiXianActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for TiXianActivity: one TiXianModel and one TiXianPresenter per component instance.
 */
public final class DaggerTiXianComponent implements TiXianComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-wrapped, so one component only ever yields a single TiXianModel.
   */
  private Provider<TiXianModel> tiXianModelProvider;

  /**
   * Wraps the builder's view with InstanceFactory; each get returns that same object.
   */
  private Provider<FormSubmitContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck-wrapped as well: the presenter is created on the first get and reused after that.
   */
  private Provider<TiXianPresenter> tiXianPresenterProvider;

  /**
   * Reachable only through Builder.build, so initialize can rely on builder.appComponent and
   * builder.view being non-null.
   */
  private DaggerTiXianComponent(Builder builder) {
    initialize(builder);
  }

  public static TiXianComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them; the presenter
   * comes last because it takes the model and view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, and reuses it afterwards.
    this.tiXianModelProvider =
        DoubleCheck.provider(
            TiXianModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast below removes the model provider's type argument so the factory
    // takes it, which is the unchecked conversion suppressed on this method. The
    // applicationProvider passed here is the same object the model factory received.
    this.tiXianPresenterProvider =
        DoubleCheck.provider(
            TiXianPresenterFactory.create(
                (Provider) tiXianModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TiXianActivity activity) {
    // The presenter comes from the cached provider, so repeated calls on one component inject the
    // same TiXianPresenter each time.
    injectTiXianActivity(activity);
  }

  private TiXianActivity injectTiXianActivity(TiXianActivity instance) {
    // The first injection triggers the presenter's construction through this get; building the
    // component creates no presenter.
    BaseActivityMembersInjector.injectPresenter(instance, tiXianPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the two required inputs with chaining setters; a setter called twice keeps the latest
   * non-null value.
   */
  private static final class Builder implements TiXianComponent.Builder {
    private AppComponent appComponent;

    private FormSubmitContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a null is
      // refused at the call site, not at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(FormSubmitContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TiXianComponent build() {
      // The setters never store null, so these checks only fire when a setter was skipped; the
      // error names the missing type, e.g. the canonical name of FormSubmitContract.View2 followed
      // by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FormSubmitContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTiXianComponent(this);
    }
  }
}
