/*
 * Sets the error handler, application, image loader and app manager fields of an existing
 * WBCommentPresenter. injectMembers() draws one value from each stored provider and hands it to a
 * static inject method. WBCommentPresenterFactory calls the same static methods after
 * construction, so the field writes live in one place.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WBCommentPresenterMembersInjector
    implements MembersInjector<WBCommentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WBCommentPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WBCommentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WBCommentPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WBCommentPresenter instance) {
    // Each provider is queried once per call, in this order. A second call on the same presenter
    // replaces the earlier values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(WBCommentPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the value as given, including null. This works only while the field is visible to
    // this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WBCommentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WBCommentPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WBCommentPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
