package com.seldetia.app.component;

import android.app.Application;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.contract.ShoppingCartContract;
import com.seldetia.app.mvp.model.SqCartModel;
import com.seldetia.app.mvp.presenter.SqCartPresenter;
import com.seldetia.app.mvp.presenter.SqCartPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.SqCartFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerSqCartComponent implements SqCartFragmentComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<SqCartModel> sqCartModel;

  private Provider<ShoppingCartContract.View2> sqCartView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SqCartPresenter> sqCartPresenter;

  private DaggerSqCartComponent(Builder builder) {
    initialize(builder);
  }

  public static SqCartFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The cache, Gson and application providers are built before the model factory, which receives
   * them. Building them does not call into the app component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // applicationProvider is shared: this same instance is also handed to the presenter factory
    // below.
    this.sqCartModel =
        dagger.internal.d.a(
            com.seldetia.app.mvp.model.SqCartModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    this.sqCartView =
        dagger.internal.g.a((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Keep this assignment after every field it reads. Placing it earlier would give the factory
    // null providers.
    this.sqCartPresenter =
        dagger.internal.d.a(
            SqCartPresenterFactory.create(
                sqCartModel,
                sqCartView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(SqCartFragment sqCartFragment) {
    // The fragment returned by injectFragment is discarded.
    injectFragment(sqCartFragment);
  }

  private SqCartFragment injectFragment(SqCartFragment instance) {
    // The presenter is fetched only when inject runs, not in initialize.
    BaseFragmentMembersInjector.injectPresenter(instance, sqCartPresenter.get());
    return instance;
  }

  private static final class Builder implements SqCartFragmentComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private ShoppingCartContract.View2 view;

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.l.a(appComponent);
      return this;
    }

    @Override
    public Builder setModule(ShoppingCartContract.View2 view) {
      this.view = dagger.internal.l.a(view);
      return this;
    }

    @Override
    public SqCartFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShoppingCartContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSqCartComponent(this);
    }
  }

  /**
   * Nested providers hold the app component and re-query it on each get() without caching the
   * result.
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
