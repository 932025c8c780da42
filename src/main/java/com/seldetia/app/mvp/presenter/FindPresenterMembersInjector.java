/*
 * Sets four fields on an existing FindPresenter: mErrorHandler, mApplication, mImageLoader and
 * mAppManager. injectMembers calls each stored provider once and passes the value to the matching
 * static setter. FindPresenterFactory calls the same setters right after construction, so both
 * routes assign the same fields in the same order. The model and view are never touched here; they
 * reach the presenter only through its constructor.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FindPresenterMembersInjector implements MembersInjector<FindPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPresenterMembersInjector(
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
   * Static counterpart of the public constructor. It only wraps the four providers and does not
   * call any of them yet.
   */
  public static MembersInjector<FindPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

  }

  @Override
  public void injectMembers(FindPresenter instance) {
    // Calling injectMembers a second time calls every provider again and overwrites the earlier
    // values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument is stored as null. These setters are
   * public and static so that the factory can use them without creating an injector.
   */
  public static void injectErrorHandler(FindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(FindPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(FindPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(FindPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

}
