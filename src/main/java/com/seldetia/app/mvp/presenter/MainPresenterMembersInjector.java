/*
 * Sets the four field dependencies on an existing MainPresenter. It does this either through
 * injectMembers, which reads each stored provider once per call, or through the public static
 * setters that MainPresenterFactory calls right after construction. The providers never change
 * after the constructor runs, so repeated injectMembers calls may receive different values if the
 * bindings produce new ones.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Sets the four field dependencies on a MainPresenter that already exists. The model and view
 * are left untouched.
 */
public final class MainPresenterMembersInjector
    implements MembersInjector<MainPresenter> {
  /**
   * Used only by injectMembers. The static setters take their values as arguments instead.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Kept exactly as passed, with no null checks. A null provider fails only when injectMembers
    // reads it.
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Typed as the MembersInjector interface, so callers holding the result see only injectMembers.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Sets errorHandler, application, imageLoader, then appManager, with one get() each. Another
    // call replaces all four values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so MainPresenterFactory can reuse it. Writing the field directly means the field must
   * stay visible to this package.
   */
  public static void injectErrorHandler(MainPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance,
      Application application) {
    // Each setter writes its argument directly, null included, replacing any earlier value.
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
