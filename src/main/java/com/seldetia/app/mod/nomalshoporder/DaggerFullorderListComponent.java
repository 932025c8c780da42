/*
 * Wires the full-order list screen together. The builder collects a FullorderListModule and an
 * AppComponent, and build hands them to initialize. initialize chains providers so that app-wide
 * services from the AppComponent feed the model, the module turns that model and its view into
 * contract types, and all of these feed the presenter factory. inject then takes a presenter from
 * that chain and stores it in a FullorderListFragment. The model, contract and presenter providers
 * are wrapped in DoubleCheck, so each is created once per component instance and reused on every
 * later inject.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.app.Application;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.di.FullorderListModule;
import com.seldetia.app.di.FullorderListModuleProvideModelFactory;
import com.seldetia.app.di.FullorderListModuleProvideViewFactory;
import com.seldetia.app.mvp.contract.FullOrderListContract;
import com.seldetia.app.mvp.model.FullorderListModel;
import com.seldetia.app.mvp.model.FullorderListModelFactory;
import com.seldetia.app.mvp.presenter.FullorderListPresenter;
import com.seldetia.app.mvp.presenter.FullorderListPresenterFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;

public final class DaggerFullorderListComponent implements FullorderListComponent {
  private Provider<FullorderListPresenter> fullorderListPresenterProvider;

  private Provider<FullOrderListContract.Model> listServiceProvider;

  private Provider<FullorderListModel> fullorderListModelProvider;

  private Provider<FullOrderListContract.View2> listContractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Only reachable through the builder, which has already checked that both dependencies are set.
   */
  private DaggerFullorderListComponent(FullorderListComponentBuilder builder) {

    initialize(builder);
  }

  public static FullorderListComponentBuilder builder() {
    return new FullorderListComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order: each factory receives providers created on the
   * lines above it, so moving a line below its users would pass null into a factory.
   */
  private void initialize(final FullorderListComponentBuilder builder) {
    // These thin providers call the AppComponent on every get and keep no instance of their own.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model is built from the IRepositoryManager, Gson and Application providers, and
    // DoubleCheck makes its first instance the only one for this component.
    this.fullorderListModelProvider =
        DoubleCheck.provider(
            FullorderListModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the cached model to FullOrderListContract.Model, which is also created
    // only once.
    this.listServiceProvider =
        DoubleCheck.provider(
            FullorderListModuleProvideModelFactory.create(
                builder.fullorderListModule, fullorderListModelProvider));
    // View2 depends only on the module, with no app-wide inputs.
    this.listContractProvider =
        DoubleCheck.provider(
            FullorderListModuleProvideViewFactory.create(builder.fullorderListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The presenter receives the contract model and view, the error handler, the application, the
    // image loader, and the provider named repositoryManagerProvider, which yields an AppManager.
    // Because it is wrapped in DoubleCheck, every fragment injected by this component shares one
    // presenter.
    this.fullorderListPresenterProvider =
        DoubleCheck.provider(
            FullorderListPresenterFactory.create(
                listServiceProvider,
                listContractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(FullorderListFragment fullorderListFragment) {
    injectFullorderListFragment(fullorderListFragment);
  }

  private FullorderListFragment injectFullorderListFragment(FullorderListFragment instance) {
    // Stores the presenter through the shared base-fragment injector. The instance is returned,
    // but inject discards it.
    BaseFragmentMembersInjector.injectPresenter(instance, fullorderListPresenterProvider.get());
    return instance;
  }

  public static final class FullorderListComponentBuilder {
    private FullorderListModule fullorderListModule;

    private AppComponent appComponent;

    private FullorderListComponentBuilder() {}

    /**
     * Both setters must run before build. A missing one fails here with IllegalStateException
     * naming the unset type, rather than later inside a factory.
     */
    public FullorderListComponent build() {
      if (fullorderListModule == null) {
        throw new IllegalStateException(FullorderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullorderListComponent(this);
    }

    public FullorderListComponentBuilder fullorderListModule(FullorderListModule fullorderListModule) {
      // checkNotNull rejects null immediately, so build's null checks only catch setters that were
      // never called.
      this.fullorderListModule = Preconditions.checkNotNull(fullorderListModule);
      return this;
    }

    public FullorderListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns the AppManager from appComponent.appManager(). If that is null, checkNotNull throws
   * NullPointerException with the given message. Its result feeds the presenter factory.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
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

  /**
   * Returns the IRepositoryManager from appComponent.repositoryManager(). This is the provider the
   * model factory receives as its first argument.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
