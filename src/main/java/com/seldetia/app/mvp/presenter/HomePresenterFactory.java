/*
 * Supplies HomePresenter instances to dependency injection by joining six stored providers with
 * the static setters on HomePresenterMembersInjector. create() or the constructor keeps the
 * providers. Each get() hands them to provideInstance, which reads the model and view for the
 * constructor. It then reads the remaining four and passes them to the setters in a fixed order.
 * newInstance is the bare constructor path, and the caller must fill the four field dependencies
 * afterwards. The factory holds no state except its final provider references, so calls to get()
 * share nothing else.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a HomePresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Holds the provider rather than a model, so each presenter built asks it for a value again. The
   * other five provider fields behave the same way.
   */
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomePresenterFactory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No null check is made. A null provider fails with a NullPointerException only when get()
    // first reads from it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static HomePresenter provideInstance(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    // Java evaluates errorHandlerProvider.get() before the setter runs, so the providers are read
    // in the same order the fields are set: errorHandler, application, imageLoader, then
    // appManager.
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the public constructor and returns a new factory on every call. It
   * does not check that the providers are non-null.
   */
  public static HomePresenterFactory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader and appManager must be set
   * separately, for example through HomePresenterMembersInjector.
   */
  public static HomePresenter newInstance(HomeContract.Model model,
      HomeContract.View2 view) {
    return new HomePresenter(model, view);
  }
}
