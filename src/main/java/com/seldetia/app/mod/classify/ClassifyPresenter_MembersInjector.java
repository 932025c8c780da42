/*
 * Sets four framework services on an already built ClassifyPresenter by writing straight into its
 * fields. A caller makes one injector with create or the constructor, passing one provider per
 * service, then calls injectMembers for each presenter. That method asks every provider for a
 * value once per call, in the order error handler, application, image loader, app manager, and
 * hands each value to a matching static setter. The static setters can also be called alone to set
 * one field without going through the providers.
 */
package com.seldetia.app.mod.classify;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ClassifyPresenter_MembersInjector implements MembersInjector<ClassifyPresenter> {
  /**
   * Kept for the injector's lifetime and asked again on every injectMembers call, so whether two
   * presenters receive the same service instance depends on how the provider caches.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassifyPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ClassifyPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClassifyPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ClassifyPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters assign the presenter's fields directly, so those fields must stay visible
   * to this package; making them private would break these assignments.
   */
  public static void injectErrorHandler(ClassifyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(ClassifyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ClassifyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ClassifyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
