/*
 * Assigns the four field dependencies of an existing MinePinDanFPresenter. injectMembers reads
 * each stored provider once per call. MinePinDanFPresenterFactory instead uses the public static
 * setters directly, right after constructing the presenter. The providers are fixed once the
 * constructor runs, and a second injectMembers call reads every one of them again.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Sets the four field dependencies on a MinePinDanFPresenter that already exists. The model and view
 * are left untouched.
 */
public final class MinePinDanFPresenterMembersInjector
    implements MembersInjector<MinePinDanFPresenter> {
  /**
   * Consulted only in injectMembers. The static setters receive their values as arguments and
   * ignore these fields.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePinDanFPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Saved without null checks. A null provider fails only when injectMembers calls get() on it.
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The declared return type is the MembersInjector interface, which exposes only injectMembers to
   * whoever holds the result.
   */
  public static MembersInjector<MinePinDanFPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePinDanFPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MinePinDanFPresenter instance) {
    // Sets errorHandler, application, imageLoader, then appManager, with one get() each. Another
    // call replaces all four values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so MinePinDanFPresenterFactory can reuse it. Writing the field directly means the field must
   * stay visible to this package.
   */
  public static void injectErrorHandler(MinePinDanFPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MinePinDanFPresenter instance,
      Application application) {
    // Each setter assigns its argument directly, so a null is stored as null and any earlier value
    // is lost.
    instance.application = application;
  }

  public static void injectImageLoader(MinePinDanFPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MinePinDanFPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
