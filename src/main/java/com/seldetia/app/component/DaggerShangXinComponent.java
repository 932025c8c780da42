package com.seldetia.app.component;

import android.app.Application;

import com.seldetia.app.mvp.contract.StoreShopContract;
import com.seldetia.app.mvp.model.ShangXinModel;
import com.seldetia.app.mvp.presenter.ShangXinPresenter;
import com.seldetia.app.mvp.presenter.ShangXinPresenterFactory;
import com.seldetia.app.mvp.ui.fragment.store.ShangXinFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerShangXinComponent implements ShangXinFragmentComponent {
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ShangXinModel> shangXinModel;

  private Provider<StoreShopContract.View2> shangXinView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ShangXinPresenter> shangXinPresenter;

  private DaggerShangXinComponent(Builder builder) {
    initialize(builder);
  }

  public static ShangXinFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The three app-component providers are created first because the model factory takes them as
   * arguments. Creating a provider does not yet query the app component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The same applicationProvider instance goes to both the model factory and the presenter
    // factory.
    this.shangXinModel =
        dagger.internal.d.a(
            com.seldetia.app.mvp.model.ShangXinModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    this.shangXinView =
        dagger.internal.g.a((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // This must stay last. It reads the model, view and provider fields assigned above, and moving
    // it earlier would pass null fields.
    this.shangXinPresenter =
        dagger.internal.d.a(
            ShangXinPresenterFactory.create(
                shangXinModel,
                shangXinView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(ShangXinFragment storeShopFragment) {
    // injectFragment returns the fragment, but that result is not used here.
    injectFragment(storeShopFragment);
  }

  private ShangXinFragment injectFragment(ShangXinFragment instance) {
    // The presenter is requested here, at inject time, not while the component is being built.
    com.jess.arms.base.f.a(instance, shangXinPresenter.get());
    return instance;
  }

  private static final class Builder implements ShangXinFragmentComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private StoreShopContract.View2 view;

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = dagger.internal.l.a(appComponent);
      return this;
    }

    @Override
    public Builder setModule(StoreShopContract.View2 view) {
      this.view = dagger.internal.l.a(view);
      return this;
    }

    @Override
    public ShangXinFragmentComponent build() {
      // appComponent is checked first, so when neither value was set, the message names the app
      // component type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StoreShopContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerShangXinComponent(this);
    }
  }

  /**
   * Each nested provider keeps the app component and asks it again on every get(). It caches
   * nothing itself.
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
