/*
 * Writes the four framework dependencies into an existing WalletPresenter. injectMembers() takes
 * one value from each stored provider and assigns it through the matching static inject method.
 * WalletPresenterFactory uses the same static methods immediately after construction, so the field
 * writes are shared.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WalletPresenterMembersInjector
    implements MembersInjector<WalletPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WalletPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WalletPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // Each provider is queried exactly once, in this order. A repeated call overwrites the fields
    // with new values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(WalletPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the value as given, even null. This requires the field to be accessible from this
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WalletPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WalletPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WalletPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
