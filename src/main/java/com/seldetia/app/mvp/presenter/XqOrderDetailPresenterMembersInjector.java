/*
 * Fills the four framework fields of an existing XqOrderDetailPresenter from Dagger providers.
 * injectMembers reads each provider once and hands the value to a static setter.
 * XqOrderDetailPresenterFactory calls the same setters right after construction, so both routes
 * write the fields the same way. The injector keeps nothing but its providers and can be reused
 * for any number of presenters.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Sets the four field dependencies on a XqOrderDetailPresenter that already exists. The model and view
 * are left untouched.
 */
public final class XqOrderDetailPresenterMembersInjector
    implements MembersInjector<XqOrderDetailPresenter> {
  /**
   * Providers rather than values, so each injectMembers call gets whatever the binding yields at
   * that moment.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unread and unchecked; a null one only fails when injectMembers calls
   * get() on it.
   */
  public XqOrderDetailPresenterMembersInjector(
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
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<XqOrderDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new XqOrderDetailPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(XqOrderDetailPresenter instance) {
    // Sets errorHandler, application, imageLoader, then appManager, with one get() each. Another
    // call replaces all four values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so XqOrderDetailPresenterFactory can reuse it. Writing the field directly means the field must
   * stay visible to this package.
   */
  public static void injectErrorHandler(XqOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * A null argument is written to the field as is; none of the setters check their input.
   */
  public static void injectApplication(XqOrderDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Each setter touches only its own field, so callers can set one dependency without the others.
   */
  public static void injectImageLoader(XqOrderDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(XqOrderDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
