/*
 * Fills the four framework fields of an SqCartPresenter that already exists, following Dagger's
 * MembersInjector contract. The providers are only stored at construction and resolved inside
 * injectMembers, once per call. Each static inject method writes one field and needs no injector
 * instance. SqCartPresenterFactory also uses these static methods after constructing a presenter.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SqCartPresenterMembersInjector implements MembersInjector<SqCartPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SqCartPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SqCartPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SqCartPresenterMembersInjector(errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  @Override
  public void injectMembers(SqCartPresenter instance) {
    // Sets rxErrorHandler, application, imageLoader and appManager in that order. A failing
    // provider leaves the fields after it unset.
    injectErrorHandler(instance,errorHandlerProvider.get());
    injectApplication(instance,applicationProvider.get());
    injectImageLoader(instance,imageLoaderProvider.get());
    injectAppManager(instance,appManagerProvider.get());
  }

  /**
   * Assigns the field directly, so rxErrorHandler must be visible to this package. A null argument
   * is stored as it is.
   */
  public static void injectErrorHandler(SqCartPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(SqCartPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SqCartPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SqCartPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
