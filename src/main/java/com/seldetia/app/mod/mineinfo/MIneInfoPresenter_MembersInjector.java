/*
 * Sets a MIneInfoPresenter's four field dependencies from providers held by the injector.
 * injectMembers reads each provider once and passes the value to a static setter;
 * MIneInfoPresenter_Factory calls those same setters directly after constructing a presenter, so
 * both paths write the fields alike.
 */
package com.seldetia.app.mod.mineinfo;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Sets the four field dependencies on a MIneInfoPresenter that already exists. The model and view
 * are left untouched.
 */
public final class MIneInfoPresenter_MembersInjector
    implements MembersInjector<MIneInfoPresenter> {
  /**
   * Providers are read only inside injectMembers; building the injector reads none of them.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null checks here; a null provider fails only when injectMembers calls get() on it.
   */
  public MIneInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MIneInfoPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MIneInfoPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MIneInfoPresenter instance) {
    // Sets rxErrorHandler, application, imageLoader, then appManager, with one get() each. Another
    // call replaces all four values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so MIneInfoPresenter_Factory can reuse it. Writing the field directly means the field must
   * stay visible to this package.
   */
  public static void injectErrorHandler(MIneInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(MIneInfoPresenter instance,
      Application application) {
    // Plain assignment with no null check; a later call overwrites the value.
    instance.application = application;
  }

  public static void injectImageLoader(MIneInfoPresenter instance,
      ImageLoader imageLoader) {
    // Same rule: no check, and the last write wins.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MIneInfoPresenter instance,
      AppManager appManager) {
    // Like the others, it stores whatever it receives, null included.
    instance.appManager = appManager;
  }
}
