/*
 * Creates StoreInfoPresenter instances for Dagger. get() constructs a new presenter from the two
 * StoreInfoEditContract providers, then sets its error handler, application, image loader and app
 * manager fields through StoreInfoPresenterMembersInjector's static methods. create just bundles
 * six providers into a factory. newPresenter builds a presenter from values already in hand and
 * does not set the four fields.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.StoreInfoEditContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreInfoPresenterFactory implements Factory<StoreInfoPresenter> {
  /**
   * Supplies the StoreInfoEditContract.Model that is passed as the constructor's first argument.
   * modelProvider below supplies the View2 that is passed second.
   */
  private final Provider<StoreInfoEditContract.Model> viewProvider;

  private final Provider<StoreInfoEditContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreInfoPresenterFactory(
      Provider<StoreInfoEditContract.Model> viewProvider,
      Provider<StoreInfoEditContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StoreInfoPresenter get() {
    return createPresenter();
  }

  /**
   * Delegates to the static builder with the stored providers, so nothing is resolved before this
   * call.
   */
  public StoreInfoPresenter createPresenter() {
    return createPresenterWithDependencies(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  public static StoreInfoPresenter createPresenterWithDependencies(
                  Provider<StoreInfoEditContract.Model> viewProvider,
                  Provider<StoreInfoEditContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    // Construction precedes injection, so the four fields set below are not yet available inside
    // the constructor.
    StoreInfoPresenter instance = new StoreInfoPresenter(viewProvider.get(),modelProvider.get());
    // Order is error handler, application, image loader, app manager. If a provider's get() fails,
    // the following fields stay unset and the half-built presenter is not returned.
    StoreInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StoreInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StoreInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StoreInfoPresenterFactory create(
                  Provider<StoreInfoEditContract.Model> viewProvider,
                  Provider<StoreInfoEditContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    return new StoreInfoPresenterFactory(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  /**
   * No field injection happens here. Callers must set the four fields themselves, for example with
   * StoreInfoPresenterMembersInjector's static methods.
   */
  public static StoreInfoPresenter newPresenter(StoreInfoEditContract.Model model, StoreInfoEditContract.View2 rootView) {
    return new StoreInfoPresenter(model,rootView);
  }
}
