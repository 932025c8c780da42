/*
 * Assigns the error handler, application, image loader and app manager to an existing
 * StoreDetailPresenter, as Dagger's MembersInjector contract requires. Providers are kept from
 * construction and resolved only in injectMembers, once per call. Each static inject method sets
 * one field. StoreDetailPresenterFactory calls these static methods right after it constructs a
 * presenter.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDetailPresenterMembersInjector implements MembersInjector<StoreDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<StoreDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreDetailPresenterMembersInjector(errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  @Override
  public void injectMembers(StoreDetailPresenter instance) {
    // Fixed order: rxErrorHandler, application, imageLoader, appManager. If one provider throws,
    // the fields after it keep their previous values.
    injectErrorHandler(instance,errorHandlerProvider.get());
    injectApplication(instance,applicationProvider.get());
    injectImageLoader(instance,imageLoaderProvider.get());
    injectAppManager(instance,appManagerProvider.get());
  }

  /**
   * Writes rxErrorHandler directly, so the field must be accessible within this package. A null
   * argument is stored unchanged.
   */
  public static void injectErrorHandler(StoreDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(StoreDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StoreDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StoreDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
