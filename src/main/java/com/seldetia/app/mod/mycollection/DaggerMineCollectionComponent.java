/*
 * Builds the object graph for the collection screen. The Builder collects an AppComponent and a
 * MineCollectionModule, and the constructor wires providers so that one presenter can be injected
 * into the activity. App-wide services (repository manager, Gson, Application, error handler,
 * image loader, app manager) are read from the AppComponent through small forwarding providers.
 * The model, view and presenter providers are wrapped in DoubleCheck, so each object is created
 * once per component instance. Calls go in this order: builder(), appComponent(...),
 * mineCollectionModule(...), build(), then inject(activity). build throws if either dependency was
 * not set.
 */
package com.seldetia.app.mod.mycollection;

import android.app.Application;

import com.seldetia.app.base.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * @Description: MineCollection Dagger Component
 */
public final class DaggerMineCollectionComponent implements MineCollectionComponent {

  /**
   * Wrapped in DoubleCheck, so the MineCollectionModel built from the repository manager, Gson and
   * Application is created on the first get() and reused by this component after that.
   */
  private Provider<MineCollectionModel> mineCollectionModelProvider;
  /**
   * Exposes the model under its contract type. It delegates to mineCollectionModelProvider, so the
   * contract and the concrete model resolve to the same instance.
   */
  private Provider<MineCollectionContract.Model> modelProvider;
  /**
   * Yields the view that was passed into the module, cached after the first call.
   */
  private Provider<MineCollectionContract.View2> viewProvider;
  private GsonProvider gsonProvider;

  /**
   * Cached presenter, so every inject call on this component hands out the same presenter
   * instance.
   */
  private Provider<MineCollectionPresenter> presenterProvider;
  private ApplicationProvider applicationProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private AppManagerProvider appManagerProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerMineCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Providers are created in dependency order, because each one must exist before it is passed to
   * a factory that consumes it. For example, the three app-level providers come before the model
   * factory, and the model and view providers come before the presenter factory. No model, view or
   * presenter is built here; they are created only when presenterProvider.get() first runs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mineCollectionModelProvider =
        DoubleCheck.provider(
            MineCollectionModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            MineCollectionModule_ProvideModelFactory.create(
                builder.mineCollectionModule, mineCollectionModelProvider));
    this.viewProvider =
        DoubleCheck.provider(MineCollectionModule_ProvideViewFactory.create(builder.mineCollectionModule));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MineCollectionPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineCollectionActivity mineCollectionActivity) {
    injectMineCollectionActivity(mineCollectionActivity);
  }

  /**
   * Gets the presenter, which builds the model and view on first use, and hands it to the base
   * activity's injection helper. Returns the same instance so calls can be chained.
   */
  private MineCollectionActivity injectMineCollectionActivity(MineCollectionActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MineCollectionModule mineCollectionModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one fails at once with an IllegalStateException
     * naming the class, before initialize reads it.
     */
    public MineCollectionComponent build() {
      if (mineCollectionModule == null) {
        throw new IllegalStateException(MineCollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineCollectionComponent(this);
    }

    /**
     * Null is rejected here through checkNotNull, so build only has to detect values that were
     * never set.
     */
    public Builder mineCollectionModule(MineCollectionModule mineCollectionModule) {
      this.mineCollectionModule = Preconditions.checkNotNull(mineCollectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.gson() on every get() without caching, and turns a null result into an
   * exception.
   */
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

  /**
   * Same forwarding pattern as GsonProvider, for the Application.
   */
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

  /**
   * Same forwarding pattern, for the RxErrorHandler that the presenter's subscribers use.
   */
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

  /**
   * Same forwarding pattern, for the repository manager that the model uses to obtain Retrofit
   * services.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
