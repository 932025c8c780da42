package com.seldetia.app.component;

import android.app.Application;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.StoreInfoEditContract;
import com.seldetia.app.mvp.model.StoreInfoModel;
import com.seldetia.app.mvp.model.StoreInfoModelFactory;
import com.seldetia.app.mvp.presenter.StoreInfoPresenter;
import com.seldetia.app.mvp.presenter.StoreInfoPresenterFactory;
import com.seldetia.app.mvp.ui.activity.StoreInfoActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerStoreInfoComponent implements StoreInfoComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<StoreInfoModel> storeInfoModel;

  private Provider<StoreInfoEditContract.View2> storeInfoView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<StoreInfoPresenter> storeInfoPresenter;

  private DaggerStoreInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static StoreInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The app-component providers come first because the model factory takes them. Constructing them
   * makes no call on the app component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The applicationProvider passed here is the same instance later given to the presenter
    // factory.
    this.storeInfoModel =
        dagger.internal.d.a(
            StoreInfoModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    this.storeInfoView =
        dagger.internal.g.a((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // This has to stay after the model, view and provider assignments it reads, or the factory
    // would receive nulls.
    this.storeInfoPresenter =
        dagger.internal.d.a(
            StoreInfoPresenterFactory.create(
                storeInfoModel,
                storeInfoView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(StoreInfoActivity storeInfoActivity) {
    // injectActivity returns the activity, but inject does not use the result.
    injectActivity(storeInfoActivity);
  }

  private StoreInfoActivity injectActivity(StoreInfoActivity instance) {
    // The presenter is obtained here, when inject runs, not during initialize.
    BaseActivityMembersInjector.injectPresenter(instance, storeInfoPresenter.get());
    return instance;
  }

  private static final class Builder implements StoreInfoComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StoreInfoEditContract.View2 view;

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.l.a(appComponent);
      return this;
    }

    @Override
    public Builder setModule(StoreInfoEditContract.View2 view) {
      this.view = dagger.internal.l.a(view);
      return this;
    }

    @Override
    public StoreInfoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StoreInfoEditContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreInfoComponent(this);
    }
  }

  /**
   * Nested providers keep the app component and call it afresh on each get(), holding no cached
   * value.
   */
  private static class CacheProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return dagger.internal.l.a(
      appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return dagger.internal.l.a(
      appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.l.a(
      appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.l.a(
      appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return dagger.internal.l.a(
      appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return dagger.internal.l.a(
      appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
