/*
 * Creates SqCartPresenter instances for Dagger. get() builds a new presenter from the two contract
 * providers, then fills its error handler, application, image loader and app manager fields
 * through SqCartPresenterMembersInjector's static methods. create only wraps six providers into a
 * factory. newPresenter constructs a presenter from ready values and leaves the four fields to the
 * caller.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.ShoppingCartContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SqCartPresenterFactory implements Factory<SqCartPresenter> {
  /**
   * Supplies the ShoppingCartContract.Model passed as the constructor's first argument.
   * modelProvider below supplies the View2 passed second.
   */
  private final Provider<ShoppingCartContract.Model> viewProvider;

  private final Provider<ShoppingCartContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SqCartPresenterFactory(
      Provider<ShoppingCartContract.Model> viewProvider,
      Provider<ShoppingCartContract.View2> modelProvider,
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
  public SqCartPresenter get() {
    return createPresenter();
  }

  /**
   * Forwards the stored providers to the static builder, so none of them is resolved before this
   * call.
   */
  public SqCartPresenter createPresenter() {
    return createPresenterWithDependencies(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  public static SqCartPresenter createPresenterWithDependencies(
                  Provider<ShoppingCartContract.Model> viewProvider,
                  Provider<ShoppingCartContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    // Construction comes first, so the four fields injected below are still unset while the
    // constructor runs.
    SqCartPresenter instance = new SqCartPresenter(viewProvider.get(),modelProvider.get());
    // Injection order is error handler, application, image loader, app manager. If a provider's
    // get() throws, the remaining fields stay unset and the presenter is never returned.
    SqCartPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SqCartPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SqCartPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SqCartPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SqCartPresenterFactory create(
                  Provider<ShoppingCartContract.Model> viewProvider,
                  Provider<ShoppingCartContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    return new SqCartPresenterFactory(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  /**
   * Skips field injection entirely. A caller using this must set the four fields itself, for
   * example with SqCartPresenterMembersInjector's static methods.
   */
  public static SqCartPresenter newPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View2 rootView) {
    return new SqCartPresenter(model,rootView);
  }
}
