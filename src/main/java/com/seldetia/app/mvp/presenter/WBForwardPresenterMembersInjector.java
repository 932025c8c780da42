/*
 * Injects four framework fields into a WBForwardPresenter that has already been constructed. Each
 * injector keeps one provider per field, and injectMembers() reads them and routes each value
 * through a static inject method. WBForwardPresenterFactory calls those same static methods right
 * after construction, so both paths perform identical writes.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WBForwardPresenterMembersInjector
    implements MembersInjector<WBForwardPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WBForwardPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WBForwardPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WBForwardPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WBForwardPresenter instance) {
    // Providers are read once each, in this fixed order. Injecting the same presenter again
    // replaces all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(WBForwardPresenter instance,
      RxErrorHandler errorHandler) {
    // A direct field write with no validation, so null is stored unchanged. It depends on the
    // field being reachable from this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WBForwardPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WBForwardPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WBForwardPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
