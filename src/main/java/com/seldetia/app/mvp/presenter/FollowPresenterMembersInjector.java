/*
 * Sets mErrorHandler, mApplication, mImageLoader and mAppManager on a FollowPresenter that already
 * exists. injectMembers calls the four stored providers once each and passes their values to the
 * static setters. FollowPresenterFactory calls these same setters after construction, so the
 * fields are assigned the same way on both routes. The ShareContract model and view are not
 * handled here and must be given to the presenter's constructor.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FollowPresenterMembersInjector implements MembersInjector<FollowPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowPresenterMembersInjector(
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
   * Creates an injector that holds the four providers. No provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<FollowPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

  }

  @Override
  public void injectMembers(FollowPresenter instance) {
    // The order is error handler, application, image loader, app manager. A repeated call calls
    // the providers again and replaces the previous values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment with no validation, so null is stored as given. The setters are public and
   * static so the factory can share them.
   */
  public static void injectErrorHandler(FollowPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(FollowPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(FollowPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(FollowPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
