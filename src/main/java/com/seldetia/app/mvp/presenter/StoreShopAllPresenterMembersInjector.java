/*
 * Writes the error handler, application, image loader and app manager into an existing
 * StoreShopAllPresenter, as Dagger's MembersInjector contract requires. The four providers are
 * held from construction and resolved only in injectMembers, once per call. Each static inject
 * method assigns one field. StoreShopAllPresenterFactory calls these static methods after
 * constructing a presenter.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreShopAllPresenterMembersInjector implements MembersInjector<StoreShopAllPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreShopAllPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<StoreShopAllPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreShopAllPresenterMembersInjector(errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  @Override
  public void injectMembers(StoreShopAllPresenter instance) {
    // Fields are set in a fixed order: rxErrorHandler, application, imageLoader, appManager. An
    // exception from one provider leaves the remaining fields unset.
    injectErrorHandler(instance,errorHandlerProvider.get());
    injectApplication(instance,applicationProvider.get());
    injectImageLoader(instance,imageLoaderProvider.get());
    injectAppManager(instance,appManagerProvider.get());
  }

  /**
   * Assigns rxErrorHandler directly, so the presenter field must be reachable from this package. A
   * null argument is stored unchanged.
   */
  public static void injectErrorHandler(StoreShopAllPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(StoreShopAllPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StoreShopAllPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StoreShopAllPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
