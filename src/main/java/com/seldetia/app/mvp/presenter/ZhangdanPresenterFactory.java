/*
 * Creates ZhangdanPresenter instances for Dagger, built on BillContract's model and view. get()
 * forwards its six providers to the static provideInstance. That method constructs the presenter
 * with the model and view, then sets errorHandler, application, imageLoader and appManager through
 * ZhangdanPresenterMembersInjector's static setters. Those setters write fields directly, so this
 * factory, the injector and the presenter share one package. newInstance offers the constructor
 * step alone.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.BillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a ZhangdanPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class ZhangdanPresenterFactory implements Factory<ZhangdanPresenter> {
  /**
   * Only the model and view providers reach the constructor; the other four are for the field
   * setters after it.
   */
  private final Provider<BillContract.Model> modelProvider;

  private final Provider<BillContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unread; a null provider goes unnoticed until get() is called.
   */
  public ZhangdanPresenterFactory(
      Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View2> viewProvider,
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
  public ZhangdanPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static ZhangdanPresenter provideInstance(
      Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    ZhangdanPresenter instance = new ZhangdanPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already returned, so any code it ran saw these four fields unset.
    // Arguments are evaluated left to right, so providers are read in order: model, view,
    // errorHandler, application, imageLoader, appManager.
    ZhangdanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZhangdanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ZhangdanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ZhangdanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned without being kept, so the caller owns this presenter.
    return instance;
  }

  /**
   * Static equivalent of the constructor; each call yields an independent factory holding the same
   * provider references.
   */
  public static ZhangdanPresenterFactory create(
      Provider<BillContract.Model> modelProvider,
      Provider<BillContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZhangdanPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader and appManager must be set
   * separately, for example through ZhangdanPresenterMembersInjector.
   */
  public static ZhangdanPresenter newInstance(BillContract.Model model,
      BillContract.View2 view) {
    return new ZhangdanPresenter(model, view);
  }
}
