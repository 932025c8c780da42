/*
 * Wires a StoreInfoActivity to a StoreInfoPresenter using the Dagger library. The Builder gathers
 * an AppComponent and a StoreInfoEditContract.View2, initialize links the providers in dependency
 * order, and inject supplies the activity's presenter. The nested providers query the AppComponent
 * on every get(). The model and presenter are memoized per component instance and built lazily,
 * the first time inject requests the presenter.
 */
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
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerStoreInfoComponent implements StoreInfoComponent {
  /**
   * Provides the IRepositoryManager that the model factory takes first.
   */
  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built once on first get() and then reused.
   */
  private Provider<StoreInfoModel> storeInfoModel;

  /**
   * Returns the one View2 given to setModule on every call.
   */
  private Provider<StoreInfoEditContract.View2> storeInfoView;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Memoized, so every inject through this component receives the same StoreInfoPresenter.
   */
  private Provider<StoreInfoPresenter> storeInfoPresenter;

  private DaggerStoreInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static StoreInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because each factory gets the
   * field's value at this moment. Moving a consumer above its inputs would pass it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.storeInfoModel =
        DoubleCheck.provider(
            StoreInfoModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    // builder.view is known non-null, because build() throws otherwise.
    this.storeInfoView =
        InstanceFactory.create((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // The raw cast on the model provider is why unchecked warnings are suppressed. The six
    // arguments must stay in the factory's parameter order.
    this.storeInfoPresenter =
        DoubleCheck.provider(
            StoreInfoPresenterFactory.create(
                (Provider) storeInfoModel,
                storeInfoView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(StoreInfoActivity storeInfoActivity) {
    injectActivity(storeInfoActivity);
  }

  /**
   * The presenter built by this first get() is given with the activity to
   * BaseActivityMembersInjector.injectPresenter.
   */
  private StoreInfoActivity injectActivity(StoreInfoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, storeInfoPresenter.get());
    return instance;
  }

  /**
   * Both setters null-check their argument immediately. build() checks that neither was skipped,
   * testing appComponent before view.
   */
  private static final class Builder implements StoreInfoComponent.Builder {
    private AppComponent appComponent;

    private StoreInfoEditContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(StoreInfoEditContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Example: setAppComponent(app).build() alone throws IllegalStateException
     * "com.seldetia.app.mvp.contract.StoreInfoEditContract.View2 must be set".
     */
    @Override
    public StoreInfoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StoreInfoEditContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreInfoComponent(this);
    }
  }

  /**
   * Reads repositoryManager() from the AppComponent on every get(), rejecting a null result with
   * NullPointerException.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
      appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
      appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
      appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
      appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
      appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appManager(), with the same null check on each call.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
      appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
