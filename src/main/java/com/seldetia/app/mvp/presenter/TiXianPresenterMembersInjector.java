/*
 * Assigns the four shared framework dependencies into a TiXianPresenter after it has been built.
 * injectMembers() reads each stored provider once and passes the value to the matching static
 * inject method. Those static methods are also called by TiXianPresenterFactory right after the
 * constructor, so both paths set the fields the same way.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TiXianPresenterMembersInjector
    implements MembersInjector<TiXianPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TiXianPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TiXianPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TiXianPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TiXianPresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. Repeating the
    // call overwrites all four fields with new provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(TiXianPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment with no check on the value, so null passes through. This needs the field
    // to be non-private in TiXianPresenter, which shares this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TiXianPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TiXianPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TiXianPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
