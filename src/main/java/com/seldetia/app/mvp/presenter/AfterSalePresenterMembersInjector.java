/*
 * Sets the four framework-supplied fields of an AfterSalePresenter that already exists, as
 * Dagger's MembersInjector contract requires. One Provider is kept per dependency, and get() is
 * not called until injectMembers runs, so each injection asks the providers again. The static
 * inject methods each write one field and need no instance of this class.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AfterSalePresenterMembersInjector implements MembersInjector<AfterSalePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AfterSalePresenterMembersInjector(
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
   * Only forwards to the constructor, so no provider is resolved here.
   */
  public static MembersInjector<AfterSalePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AfterSalePresenterMembersInjector(errorHandlerProvider,applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  @Override
  public void injectMembers(AfterSalePresenter instance) {
    // Fields are set in a fixed order: error handler, application, image loader, app manager. If a
    // provider's get() throws, the fields after it stay unset.
    injectErrorHandler(instance,errorHandlerProvider.get());
    injectApplication(instance,applicationProvider.get());
    injectImageLoader(instance,imageLoaderProvider.get());
    injectAppManager(instance,appManagerProvider.get());
  }

  /**
   * Assigns mErrorHandler directly, so that field must be visible to this package. A null argument
   * is stored as it is.
   */
  public static void injectErrorHandler(AfterSalePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AfterSalePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AfterSalePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AfterSalePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
