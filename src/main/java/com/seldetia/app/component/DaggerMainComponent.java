/*
 * Gives MainActivity its MainPresenter by wiring every object the presenter needs. A caller gets a
 * Builder from builder(), supplies an AppComponent and a PermissionContract.View2, and calls
 * build(), whose constructor links all providers once. The AppComponentProviders wrappers read
 * shared objects out of the AppComponent. Three of them feed a cached MainModel, and the model,
 * the view and the other wrappers feed a cached MainPresenter. inject(MainActivity) then pulls
 * that presenter and stores it in the activity through BaseActivityMembersInjector.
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
import com.seldetia.app.mvp.contract.PermissionContract;
import com.seldetia.app.mvp.model.MainModel;
import com.seldetia.app.mvp.model.MainModelFactory;
import com.seldetia.app.mvp.presenter.MainPresenter;
import com.seldetia.app.mvp.presenter.MainPresenterFactory;
import com.seldetia.app.mvp.ui.activity.MainActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for MainActivity: one MainModel and one MainPresenter per component instance.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Each AppComponentProviders wrapper is built from the builder's AppComponent, and a new set is
   * made for every component instance.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so every get on this component returns the same MainModel.
   */
  private Provider<MainModel> mainModelProvider;

  /**
   * Returns the exact View2 object passed to Builder.module on every get.
   */
  private Provider<PermissionContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached like the model, so every inject call on one component receives the same MainPresenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing AppComponent or view,
   * so initialize never reads a null builder field.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with nothing set; build fails until both appComponent and
   * module have been called on it.
   */
  public static MainComponent.Builder builder() {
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
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory only wraps the supplied view, so the presenter receives the very object
    // passed to module.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast drops MainModel's type argument so the provider fits the factory's
    // parameter; this unchecked conversion is why initialize carries @SuppressWarnings.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) mainModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling inject twice on one component, for example with two MainActivity instances, gives both
   * the same presenter because its provider is cached.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The first get builds the presenter; every later get returns the stored one.
    BaseActivityMembersInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Private, but builder() returns it typed as MainComponent.Builder, so callers only see the
   * interface methods.
   */
  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private PermissionContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on null, so a bad argument fails here
      // rather than in build; calling again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PermissionContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * appComponent is checked before view, so when neither was set the message names AppComponent,
     * using the type's canonical name.
     */
    @Override
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PermissionContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}
