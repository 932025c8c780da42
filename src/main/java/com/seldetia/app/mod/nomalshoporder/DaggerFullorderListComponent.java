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

  private DaggerFullorderListComponent(FullorderListComponentBuilder builder) {

    initialize(builder);
  }

  public static FullorderListComponentBuilder builder() {
    return new FullorderListComponentBuilder();
  }

  private void initialize(final FullorderListComponentBuilder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.fullorderListModelProvider =
        dagger.internal.d.a(
            FullorderListModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.listServiceProvider =
        dagger.internal.d.a(
            FullorderListModuleProvideModelFactory.create(
                builder.fullorderListModule, fullorderListModelProvider));
    this.listContractProvider =
        dagger.internal.d.a(
            FullorderListModuleProvideViewFactory.create(builder.fullorderListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.fullorderListPresenterProvider =
        dagger.internal.d.a(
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
    BaseFragmentMembersInjector.injectPresenter(instance, fullorderListPresenterProvider.get());
    return instance;
  }

  public static final class FullorderListComponentBuilder {
    private FullorderListModule fullorderListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private FullorderListComponentBuilder() {}

    public FullorderListComponent build() {
      if (fullorderListModule == null) {
        throw new IllegalStateException(FullorderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullorderListComponent(this);
    }

    public FullorderListComponentBuilder fullorderListModule(FullorderListModule fullorderListModule) {
      this.fullorderListModule = Preconditions.checkNotNull(fullorderListModule);
      return this;
    }

    public FullorderListComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
