/*
 * Produces StoreDetailPresenter instances for Dagger. get() resolves the model and view providers
 * for the constructor, then sets the error handler, application, image loader and app manager
 * fields through StoreDetailPresenterMembersInjector's static methods. Every get() yields a newly
 * constructed presenter. create wraps the six providers, and newPresenter builds a presenter from
 * ready values without those four fields.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.StoreInfoContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDetailPresenterFactory implements Factory<StoreDetailPresenter> {
  /**
   * Supplies the StoreInfoContract.Model given as the constructor's first argument. modelProvider
   * below supplies the View2 given second.
   */
  private final Provider<StoreInfoContract.Model> viewProvider;

  private final Provider<StoreInfoContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreDetailPresenterFactory(
      Provider<StoreInfoContract.Model> viewProvider,
      Provider<StoreInfoContract.View2> modelProvider,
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
  public StoreDetailPresenter get() {
    return createPresenter();
  }

  /**
   * Passes the stored providers on unchanged, so resolution happens only inside the static
   * builder.
   */
  public StoreDetailPresenter createPresenter() {
    return createPresenterWithDependencies(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  public static StoreDetailPresenter createPresenterWithDependencies(
                  Provider<StoreInfoContract.Model> viewProvider,
                  Provider<StoreInfoContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    // The constructor runs before the four fields below are assigned, so it cannot use them.
    StoreDetailPresenter instance = new StoreDetailPresenter(viewProvider.get(),modelProvider.get());
    // Fields are injected after construction in the order error handler, application, image
    // loader, app manager. An exception from any provider leaves the later fields unset and
    // returns nothing.
    StoreDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StoreDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StoreDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StoreDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static StoreDetailPresenterFactory create(
                  Provider<StoreInfoContract.Model> viewProvider,
                  Provider<StoreInfoContract.View2> modelProvider,
                  Provider<RxErrorHandler> errorHandlerProvider,
                  Provider<Application> applicationProvider,
                  Provider<ImageLoader> imageLoaderProvider,
                  Provider<AppManager> appManagerProvider) {
    return new StoreDetailPresenterFactory(viewProvider,modelProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are not set by this method. The caller must
   * assign them, for example with StoreDetailPresenterMembersInjector's static methods.
   */
  public static StoreDetailPresenter newPresenter(StoreInfoContract.Model model, StoreInfoContract.View2 rootView) {
    return new StoreDetailPresenter(model,rootView);
  }
}
