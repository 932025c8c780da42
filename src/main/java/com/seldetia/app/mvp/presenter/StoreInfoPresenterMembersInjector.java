/*
 * Fills the framework fields of an existing StoreInfoPresenter under Dagger's MembersInjector
 * contract. Its four providers are stored at construction and resolved only when injectMembers
 * runs, once per call. Each static inject method writes exactly one field and can be used without
 * an injector instance. StoreInfoPresenterFactory also relies on these static methods after
 * constructing a presenter.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreInfoPresenterMembersInjector implements MembersInjector<StoreInfoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreInfoPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<StoreInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreInfoPresenterMembersInjector(errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  @Override
  public void injectMembers(StoreInfoPresenter instance) {
    // Sets rxErrorHandler, application, imageLoader, then appManager. A provider that throws
    // leaves the fields after it unset.
    injectErrorHandler(instance,errorHandlerProvider.get());
    injectApplication(instance,applicationProvider.get());
    injectImageLoader(instance,imageLoaderProvider.get());
    injectAppManager(instance,appManagerProvider.get());
  }

  /**
   * Direct assignment means rxErrorHandler must be visible to this package. A null argument is
   * stored as it is.
   */
  public static void injectErrorHandler(StoreInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(StoreInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StoreInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StoreInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
