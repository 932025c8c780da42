/*
 * Builds ShangXinPresenter instances for Dagger. get() resolves the two constructor arguments from
 * their providers, then sets the error handler, application, image loader and app manager fields
 * through the static methods of ShangXinPresenterMembersInjector. Each get() constructs a new
 * presenter. create wraps six providers into a factory, and newPresenter builds a presenter from
 * ready values without setting those four fields.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.StoreShopContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShangXinPresenterFactory implements Factory<ShangXinPresenter> {
  /**
   * Supplies the StoreShopContract.Model that goes in as the constructor's first argument.
   * modelProvider below supplies the View2 that goes in second.
   */
  private final Provider<StoreShopContract.Model> viewProvider;

  private final Provider<StoreShopContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShangXinPresenterFactory(
      Provider<StoreShopContract.Model> viewProvider,
      Provider<StoreShopContract.View2> modelProvider,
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
  public ShangXinPresenter get() {
    return createPresenter();
  }

  /**
   * Hands the stored providers to the static builder, so nothing is resolved before this call.
   */
  public ShangXinPresenter createPresenter() {
    return createPresenterWithDependencies(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  public static ShangXinPresenter createPresenterWithDependencies(
                  Provider<StoreShopContract.Model> viewProvider,
                  Provider<StoreShopContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    // The constructor runs before any of the four fields below is set, so code inside it cannot
    // rely on them.
    ShangXinPresenter instance = new ShangXinPresenter(viewProvider.get(),modelProvider.get());
    // Injection follows construction in a fixed order: error handler, application, image loader,
    // app manager. If a provider throws, the later fields stay unset and no presenter is returned.
    ShangXinPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShangXinPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShangXinPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShangXinPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ShangXinPresenterFactory create(
                  Provider<StoreShopContract.Model> viewProvider,
                  Provider<StoreShopContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    return new ShangXinPresenterFactory(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  /**
   * Builds the presenter from values already in hand. The four injected fields are not set here,
   * so the caller must set them, for example with the static methods of
   * ShangXinPresenterMembersInjector.
   */
  public static ShangXinPresenter newPresenter(StoreShopContract.Model model, StoreShopContract.View2 rootView) {
    return new ShangXinPresenter(model,rootView);
  }
}
