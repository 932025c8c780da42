package com.seldetia.app.component;

import android.app.Application;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.contract.StoreInfoContract;
import com.seldetia.app.mvp.model.StoreDetailModel;
import com.seldetia.app.mvp.model.StoreDetailModelFactory;
import com.seldetia.app.mvp.presenter.StoreDetailPresenter;
import com.seldetia.app.mvp.presenter.StoreDetailPresenterFactory;
import com.seldetia.app.mvp.ui.activity.StoreDetailActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerStoreDetailComponent implements StoreDetailComponent {
  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<StoreDetailModel> storeDetailModel;

  private Provider<StoreInfoContract.View2> storeDetailView;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<StoreDetailPresenter> storeDetailPresenter;

  private DaggerStoreDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static StoreDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are declared in a different order from their assignment here. Only this assignment
   * order matters, because the presenter factory needs the earlier fields already set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The model factory receives the cache, Gson and application providers created just above.
    this.storeDetailModel =
        dagger.internal.d.a(
            StoreDetailModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    // The view from the builder is kept for the presenter factory. build() has already rejected a
    // missing view.
    this.storeDetailView =
        dagger.internal.g.a((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // This must follow every assignment it reads. The same applicationProvider also went to the
    // model factory.
    this.storeDetailPresenter =
        dagger.internal.d.a(
            StoreDetailPresenterFactory.create(
                storeDetailModel,
                storeDetailView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(StoreDetailActivity storeDetailActivity) {
    injectActivity(storeDetailActivity);
  }

  private StoreDetailActivity injectActivity(StoreDetailActivity instance) {
    // The presenter is requested at inject time. The activity returned by injectActivity is
    // ignored by inject.
    BaseActivityMembersInjector.injectPresenter(instance, storeDetailPresenter.get());
    return instance;
  }

  private static final class Builder implements StoreDetailComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StoreInfoContract.View2 view;

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.l.a(appComponent);
      return this;
    }

    @Override
    public Builder setModule(StoreInfoContract.View2 view) {
      this.view = dagger.internal.l.a(view);
      return this;
    }

    @Override
    public StoreDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StoreInfoContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreDetailComponent(this);
    }
  }

  /**
   * Each nested provider asks the app component again on every get() and stores no result.
   */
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
}
