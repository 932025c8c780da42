/*
 * Supplies MainPresenter instances, whose model and view types come from PermissionContract, by
 * combining six providers with the static setters of MainPresenterMembersInjector. The constructor
 * or create() stores the providers. get() passes them to provideInstance, which constructs the
 * presenter from the model and view, then reads the remaining four providers and sets them through
 * the injector in a fixed order. newInstance skips that second step. The only shared state is the
 * set of final provider references.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.PermissionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a MainPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * A provider, not a model instance, so every presenter this factory makes triggers a fresh read.
   * The five fields below follow the same rule.
   */
  private final Provider<PermissionContract.Model> modelProvider;

  private final Provider<PermissionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(
      Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is validated here. A null provider surfaces as a NullPointerException the first time
    // get() reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static MainPresenter provideInstance(
      Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // The provider call runs before the setter, so reads and writes follow one order:
    // errorHandler, application, imageLoader, appManager. The model and view were already read,
    // left to right, for the constructor.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the public constructor. Each call returns a separate factory and
   * performs no null checks.
   */
  public static MainPresenterFactory create(
      Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader and appManager must be set
   * separately, for example through MainPresenterMembersInjector.
   */
  public static MainPresenter newInstance(PermissionContract.Model model,
      PermissionContract.View2 view) {
    return new MainPresenter(model, view);
  }
}
