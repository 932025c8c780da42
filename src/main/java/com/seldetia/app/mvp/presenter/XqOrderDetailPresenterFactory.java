/*
 * Creates XqOrderDetailPresenter instances for Dagger. get() hands its six stored providers to the
 * static provideInstance. That method calls the presenter's two-argument constructor with the
 * model and view, then sets the four framework fields through
 * XqOrderDetailPresenterMembersInjector's static setters. Those setters write package-visible
 * fields, so this factory, the injector and the presenter have to stay in the same package.
 * newInstance is the construction step alone, for callers that set the fields another way.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a XqOrderDetailPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class XqOrderDetailPresenterFactory implements Factory<XqOrderDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the four below feed the field setters.
   */
  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without reading or checking them, so a null provider only fails at the
   * first get().
   */
  public XqOrderDetailPresenterFactory(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public XqOrderDetailPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static XqOrderDetailPresenter provideInstance(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    XqOrderDetailPresenter instance = new XqOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // Field order matches injectMembers: errorHandler, application, imageLoader, appManager. Java
    // evaluates the constructor arguments left to right, so the model provider is read first, then
    // the view, and only after that the four field providers.
    XqOrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    XqOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    XqOrderDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    XqOrderDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All six dependencies are now in place, and the presenter is returned without being kept
    // here.
    return instance;
  }

  /**
   * Static counterpart to the constructor; each call makes a separate factory with its own
   * provider references.
   */
  public static XqOrderDetailPresenterFactory create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new XqOrderDetailPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader and appManager must be set
   * separately, for example through XqOrderDetailPresenterMembersInjector.
   */
  public static XqOrderDetailPresenter newInstance(OrderDetailContract.Model model,
      OrderDetailContract.View2 view) {
    return new XqOrderDetailPresenter(model, view);
  }
}
