/*
 * Wires a StoreDetailActivity to a StoreDetailPresenter using the Dagger library. The Builder
 * collects an AppComponent and a StoreInfoContract.View2, initialize connects the providers, and
 * inject gives the activity its presenter. The nested providers read shared objects from the
 * AppComponent on every get(). The model and presenter are memoized, so each component instance
 * creates at most one of each, only when inject first needs the presenter.
 */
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
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerStoreDetailComponent implements StoreDetailComponent {
  /**
   * Fields are declared in a different order from their assignment; only the order inside
   * initialize matters.
   */
  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * DoubleCheck keeps the first StoreDetailModel it builds and returns it on later get() calls.
   */
  private Provider<StoreDetailModel> storeDetailModel;

  /**
   * Always yields the single View2 object passed to setModule.
   */
  private Provider<StoreInfoContract.View2> storeDetailView;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Memoized, so injecting several activities through one component shares one presenter.
   */
  private Provider<StoreDetailPresenter> storeDetailPresenter;

  private DaggerStoreDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static StoreDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the factory that consumes it, since the factories capture the
   * field values at this point. Assigning the model after the presenter, for instance, would hand
   * the presenter factory a null model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // applicationProvider is shared by this model and by the presenter.
    this.storeDetailModel =
        DoubleCheck.provider(
            StoreDetailModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    this.storeDetailView =
        InstanceFactory.create((builder.view));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // The model provider is passed as a raw Provider, hence the suppressed unchecked warnings. The
    // remaining inputs follow the factory's parameter order.
    this.storeDetailPresenter =
        DoubleCheck.provider(
            StoreDetailPresenterFactory.create(
                (Provider) storeDetailModel,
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

  /**
   * The first get() creates the presenter, and BaseActivityMembersInjector.injectPresenter
   * receives it with the activity.
   */
  private StoreDetailActivity injectActivity(StoreDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, storeDetailPresenter.get());
    return instance;
  }

  /**
   * A null argument to either setter fails at once with NullPointerException. An omitted setter is
   * detected only when build() runs.
   */
  private static final class Builder implements StoreDetailComponent.Builder {
    private AppComponent appComponent;

    private StoreInfoContract.View2 view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(StoreInfoContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Example: builder().setModule(view).build() throws IllegalStateException
     * "com.jess.arms.di.component.AppComponent must be set".
     */
    @Override
    public StoreDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(StoreInfoContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreDetailComponent(this);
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

  /**
   * Returns the AppComponent's IRepositoryManager from repositoryManager(), checked non-null on
   * every call.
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
   * Returns appManager() on each get(), throwing NullPointerException with the fixed message if
   * null.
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
}
