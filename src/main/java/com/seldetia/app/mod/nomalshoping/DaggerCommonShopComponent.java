/*
 * Builds the object graph for CommonShopActivity from a CommonShopModule and a shared
 * AppComponent, and injects one presenter into the activity. The Builder requires both inputs
 * before build runs. initialize then wires providers bottom-up: AppComponent adapters feed the
 * CommonShopModel, the model feeds the module's model binding, and the module's view binding and
 * the AppComponent services feed PresenterFactory. The model, view and presenter providers are
 * wrapped in DoubleCheck, so each is created on first use and reused for the life of this
 * component.
 */
package com.seldetia.app.mod.nomalshoping;

import android.app.Application;

import com.google.gson.Gson;
import com.seldetia.app.base.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DaggerCommonShopComponent implements CommonShopComponent {
  private Provider<CommonShopContract.Model> modelProvider;
  private Provider<CommonShopContract.View2> viewProvider;
  private Provider<CommonShopPresenter> commonShopPresenterProvider;
  /**
   * These adapters cache nothing: each get() asks AppComponent again, so only the
   * DoubleCheck-wrapped providers below hold single instances.
   */
  private CacheProvider cacheProvider;
  private GsonProvider gsonProvider2;
  private ApplicationProvider applicationProvider;
  private Provider<CommonShopModel> commonShopModelProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;

  private DaggerCommonShopComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() { 
    return new Builder();
  }


  private void initialize(final Builder builder) {

    // Order matters: each factory's create call captures the provider fields passed to it, so
    // those fields must be assigned first or null would be stored.
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.gsonProvider2 = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // One CommonShopModel per component; the module's provideModel receives this same instance
    // every time.
    this.commonShopModelProvider = DoubleCheck.provider(CommonShopModelFactory.create(cacheProvider, gsonProvider2, applicationProvider));


    this.modelProvider =
      DoubleCheck.provider(
            ModelFactory.create(builder.module, commonShopModelProvider)
    );


    // The view comes from the module, so it is whatever object the module was built with, not
    // something created here.
    this.viewProvider = DoubleCheck.provider(
            ViewFactory.create(builder.module)
    );

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Because of DoubleCheck, calling inject twice on one component hands both activities the same
    // presenter, model and view.
    this.commonShopPresenterProvider = DoubleCheck.provider(
            PresenterFactory.create(modelProvider , viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider)
    );

  }

  @Override
  public void inject(CommonShopActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the instance for chaining, but inject ignores the result; the only effect is setting
   * the presenter field.
   */
  private CommonShopActivity injectActivity(CommonShopActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, commonShopPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommonShopModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException if either setter was skipped, naming the missing type
     * by its canonical class name.
     */
    public CommonShopComponent build() {
      if (module == null) {
        throw new IllegalStateException(CommonShopModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonShopComponent(this);
    }

    public Builder commonShopModule(CommonShopModule module) {
      // Passing null throws NullPointerException right here rather than later during initialize.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

  /**
   * Each get() calls appManager() on every request and throws NullPointerException with the quoted
   * message if AppComponent returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
