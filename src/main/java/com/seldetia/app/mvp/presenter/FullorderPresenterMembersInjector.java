/*
 * Sets errorHandler, application, imageLoader and appManager on a FullorderPresenter that already
 * exists. injectMembers calls the four stored providers once each and hands their values to the
 * static setters. FullorderPresenterFactory calls these same setters right after construction, so
 * the fields are assigned identically on both routes. The ScanContract model and view are not
 * touched here and reach the presenter only through its constructor.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FullorderPresenterMembersInjector implements MembersInjector<FullorderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FullorderPresenterMembersInjector(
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
   * Builds an injector holding the four providers. No provider is called at this point.
   */
  public static MembersInjector<FullorderPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FullorderPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

  }

  @Override
  public void injectMembers(FullorderPresenter instance) {
    // The fixed order is error handler, application, image loader, app manager. Running this again
    // calls the providers again and replaces what was stored.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment with no validation, so null is stored as passed. Public static access lets
   * the factory share these setters.
   */
  public static void injectErrorHandler(FullorderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FullorderPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FullorderPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FullorderPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
