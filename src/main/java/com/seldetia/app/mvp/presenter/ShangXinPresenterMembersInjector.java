/*
 * Writes the error handler, application, image loader and app manager into an existing
 * ShangXinPresenter under Dagger's MembersInjector contract. The four providers are stored when
 * the injector is built and resolved only in injectMembers, once per call. Each static inject
 * method sets a single field. ShangXinPresenterFactory also calls these static methods after it
 * constructs a presenter.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShangXinPresenterMembersInjector implements MembersInjector<ShangXinPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShangXinPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ShangXinPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShangXinPresenterMembersInjector(errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  @Override
  public void injectMembers(ShangXinPresenter instance) {
    // Fields are set in a fixed order: rxErrorHandler, application, imageLoader, appManager. An
    // exception from one provider leaves the fields after it unset.
    injectErrorHandler(instance,errorHandlerProvider.get());
    injectApplication(instance,applicationProvider.get());
    injectImageLoader(instance,imageLoaderProvider.get());
    injectAppManager(instance,appManagerProvider.get());
  }

  /**
   * Writes rxErrorHandler directly, so the presenter field must be reachable from this package. A
   * null argument is stored unchanged.
   */
  public static void injectErrorHandler(ShangXinPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(ShangXinPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShangXinPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShangXinPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
