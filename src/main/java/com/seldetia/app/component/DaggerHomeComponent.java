/*
 * The builder takes the AppComponent and HomeFragment's view, build checks that both are set, and
 * the constructor wires app-component providers into the model factory and then into the presenter
 * factory. inject takes the single presenter from that chain and sets it on the fragment through
 * the MVPArms injector, so the model and presenter are made on the first inject call, not at
 * build.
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
import com.seldetia.app.mvp.contract.HomeContract;
import com.seldetia.app.mvp.model.HomeModel;
import com.seldetia.app.mvp.model.HomeModelFactory;
import com.seldetia.app.mvp.presenter.HomePresenter;
import com.seldetia.app.mvp.presenter.HomePresenterFactory;
import com.seldetia.app.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for HomeFragment (on the MVPArms base fragment): one HomeModel and one HomePresenter
 * per component instance.
 */
public final class DaggerHomeComponent implements HomeFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Builder is private, so callers see only the HomeFragmentComponent.Builder interface returned
   * here.
   */
  public static HomeFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them; the presenter
   * comes last because it takes the model and view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All the app-component providers share builder.appComponent and read it only when get() is
    // called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model once, on first demand, and reuses it afterwards.
    this.homeModelProvider =
        DoubleCheck.provider(
            HomeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the view set on the builder, so every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast passes the HomeModel provider where the factory's own provider type is
    // wanted; @SuppressWarnings covers the unchecked conversion.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenterFactory.create(
                (Provider) homeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Because the provider is a DoubleCheck, a second fragment injected by the same component gets
    // the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements HomeFragmentComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull makes a null argument fail at once with a NullPointerException, not later at
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(HomeContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeFragmentComponent build() {
      // build throws an IllegalStateException naming the missing type when either setter was never
      // called; setting a value twice keeps the last one.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }
  }
}
