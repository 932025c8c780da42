/*
 * Builds StoreShopAllPresenter instances for Dagger. get() resolves the StoreShopListContract
 * model and view providers for the constructor, then sets the error handler, application, image
 * loader and app manager fields through StoreShopAllPresenterMembersInjector's static methods.
 * Each get() returns a freshly constructed presenter. create wraps six providers into a factory,
 * and newPresenter constructs from ready values without setting those four fields.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.StoreShopListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreShopAllPresenterFactory implements Factory<StoreShopAllPresenter> {
  /**
   * Supplies the StoreShopListContract.Model given to the constructor as its first argument.
   * modelProvider below supplies the View2 given second.
   */
  private final Provider<StoreShopListContract.Model> viewProvider;

  private final Provider<StoreShopListContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreShopAllPresenterFactory(
      Provider<StoreShopListContract.Model> viewProvider,
      Provider<StoreShopListContract.View2> modelProvider,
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
  public StoreShopAllPresenter get() {
    return createPresenter();
  }

  /**
   * Forwards the stored providers to the static builder, so resolution waits until this call.
   */
  public StoreShopAllPresenter createPresenter() {
    return createPresenterWithDependencies(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  public static StoreShopAllPresenter createPresenterWithDependencies(
                  Provider<StoreShopListContract.Model> viewProvider,
                  Provider<StoreShopListContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    // The constructor runs before the four fields below are assigned, so logic inside it cannot
    // depend on them.
    StoreShopAllPresenter instance = new StoreShopAllPresenter(viewProvider.get(),modelProvider.get());
    // Fields are injected after construction in the order error handler, application, image
    // loader, app manager. If any provider throws, the later fields stay unset and no presenter is
    // returned.
    StoreShopAllPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreShopAllPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StoreShopAllPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StoreShopAllPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StoreShopAllPresenterFactory create(
                  Provider<StoreShopListContract.Model> viewProvider,
                  Provider<StoreShopListContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    return new StoreShopAllPresenterFactory(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  /**
   * Leaves the four injected fields unset by this method. A caller must assign them, for example
   * with StoreShopAllPresenterMembersInjector's static methods.
   */
  public static StoreShopAllPresenter newPresenter(StoreShopListContract.Model model, StoreShopListContract.View2 rootView) {
    return new StoreShopAllPresenter(model,rootView);
  }
}
