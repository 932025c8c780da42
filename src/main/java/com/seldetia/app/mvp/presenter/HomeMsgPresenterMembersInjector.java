/*
 * Keeps one provider for each of the four fields and reads them only when injectMembers is called.
 * Each provider is called once per call, in a fixed order, and its value is passed to a matching
 * public static setter. HomeMsgPresenterFactory uses those same setters immediately after
 * constructing a presenter, so injecting through this class or through the factory assigns the
 * fields identically.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Fills errorHandler, application, imageLoader and appManager on an existing HomeMsgPresenter.
 * Model and view come through its constructor.
 */
public final class HomeMsgPresenterMembersInjector implements MembersInjector<HomeMsgPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeMsgPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the four providers in a new injector without calling any of them.
   */
  public static MembersInjector<HomeMsgPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeMsgPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

  }

  @Override
  public void injectMembers(HomeMsgPresenter instance) {
    // The order is error handler, application, image loader, app manager. A second call calls
    // every provider again and overwrites the earlier values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment with no check, so a null argument is stored as null. Static access lets the
   * factory set fields without creating an injector.
   */
  public static void injectErrorHandler(HomeMsgPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomeMsgPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HomeMsgPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HomeMsgPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
