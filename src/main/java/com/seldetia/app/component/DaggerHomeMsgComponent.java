/*
 * The builder takes the AppComponent and HomeMsgActivity's view, build checks that both are set,
 * and the constructor chains app-component providers into the model factory, then the model, view
 * and remaining providers into the presenter factory. inject pulls the presenter, which creates
 * the model and presenter on that first call, and sets it through BaseActivityMembersInjector, so
 * it works on the app's BaseActivity and not on the MVPArms one directly.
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
import com.seldetia.app.mvp.contract.HomeMsgContract;
import com.seldetia.app.mvp.model.HomeMsgModel;
import com.seldetia.app.mvp.model.HomeMsgModelFactory;
import com.seldetia.app.mvp.presenter.HomeMsgPresenter;
import com.seldetia.app.mvp.presenter.HomeMsgPresenterFactory;
import com.seldetia.app.mvp.ui.activity.HomeMsgActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Object graph for HomeMsgActivity: one HomeMsgModel and one HomeMsgPresenter per component
 * instance.
 */
public final class DaggerHomeMsgComponent implements HomeMsgComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<HomeMsgModel> homeMsgModelProvider;

  private Provider<HomeMsgContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<HomeMsgPresenter> homeMsgPresenterProvider;

  private DaggerHomeMsgComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Builder is private, so callers see only the HomeMsgComponent.Builder interface returned here.
   */
  public static HomeMsgComponent.Builder builder() {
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
    this.homeMsgModelProvider =
        DoubleCheck.provider(
            HomeMsgModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the view set on the builder, so every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast passes the HomeMsgModel provider where the factory's own provider type
    // is wanted; @SuppressWarnings covers the unchecked conversion.
    this.homeMsgPresenterProvider =
        DoubleCheck.provider(
            HomeMsgPresenterFactory.create(
                (Provider) homeMsgModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeMsgActivity activity) {
    injectHomeMsgActivity(activity);
  }

  private HomeMsgActivity injectHomeMsgActivity(HomeMsgActivity instance) {
    // Because the provider is a DoubleCheck, a second activity injected by the same component gets
    // the same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, homeMsgPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements HomeMsgComponent.Builder {
    private AppComponent appComponent;

    private HomeMsgContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull makes a null argument fail at once with a NullPointerException, not later at
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(HomeMsgContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeMsgComponent build() {
      // build throws an IllegalStateException naming the missing type when either setter was never
      // called; setting a value twice keeps the last one.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeMsgContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeMsgComponent(this);
    }
  }
}
