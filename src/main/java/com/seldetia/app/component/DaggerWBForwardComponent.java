/*
 * Creates the graph that gives a WBForwardFragment its presenter through the
 * FragmentInjectComponent interface. A Builder from builder() receives the AppComponent and a
 * CacheContract.View2. build() checks both and hands over to the private constructor, whose
 * initialize sets up providers in dependency order. inject(fragment) fetches the memoized
 * presenter and assigns it through the library's BaseFragment_MembersInjector.injectMPresenter. No
 * provider field changes after construction, so all fragments injected by one component share its
 * presenter and model.
 */
package com.seldetia.app.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.component.AppComponentProviders.AppManagerProvider;
import com.seldetia.app.component.AppComponentProviders.ApplicationProvider;
import com.seldetia.app.component.AppComponentProviders.GsonProvider;
import com.seldetia.app.component.AppComponentProviders.ImageLoaderProvider;
import com.seldetia.app.component.AppComponentProviders.RepositoryManagerProvider;
import com.seldetia.app.component.AppComponentProviders.RxErrorHandlerProvider;
import com.seldetia.app.mvp.contract.CacheContract;
import com.seldetia.app.mvp.model.WBForwardModel;
import com.seldetia.app.mvp.model.WBForwardModelFactory;
import com.seldetia.app.mvp.presenter.WBForwardPresenter;
import com.seldetia.app.mvp.presenter.WBForwardPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.WBForwardFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for WBForwardFragment (on the MVPArms base fragment), built from the
 * FragmentInjectComponent interface: one model and one presenter per component instance.
 */
public final class DaggerWBForwardComponent implements FragmentInjectComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck around the factory means one WBForwardModel per component.
   */
  private Provider<WBForwardModel> wBForwardModelProvider;

  /**
   * InstanceFactory wraps the builder's view, so get always returns that object.
   */
  private Provider<CacheContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * DoubleCheck around the factory: the presenter is created at its first get and then reused.
   */
  private Provider<WBForwardPresenter> wBForwardPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming both inputs, so initialize reads non-null
   * builder fields.
   */
  private DaggerWBForwardComponent(Builder builder) {
    initialize(builder);
  }

  public static FragmentInjectComponent.Builder builder() {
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
    this.wBForwardModelProvider =
        DoubleCheck.provider(
            WBForwardModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw (Provider) cast below discards the model provider's type argument so the factory
    // takes it, and is the unchecked conversion the method annotation covers. applicationProvider
    // here is the same object given to the model factory.
    this.wBForwardPresenterProvider =
        DoubleCheck.provider(
            WBForwardPresenterFactory.create(
                (Provider) wBForwardModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WBForwardFragment fragment) {
    // Injection goes through the memoized provider, so every fragment injected by this component
    // gets the same WBForwardPresenter.
    injectWBForwardFragment(fragment);
  }

  private WBForwardFragment injectWBForwardFragment(WBForwardFragment instance) {
    // Unlike the other fragment components, this one goes through the MVPArms injector's
    // injectMPresenter. The first call to get here is what builds the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, wBForwardPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the AppComponent and view; each setter returns this and a repeated call keeps the
   * last non-null value.
   */
  private static final class Builder implements FragmentInjectComponent.Builder {
    private AppComponent appComponent;

    private CacheContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException for null, so bad input fails at the
      // setter instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(CacheContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FragmentInjectComponent build() {
      // The setters never accept null, so these checks only catch a skipped setter; an unset view,
      // for example, yields CacheContract.View2's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CacheContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWBForwardComponent(this);
    }
  }
}
