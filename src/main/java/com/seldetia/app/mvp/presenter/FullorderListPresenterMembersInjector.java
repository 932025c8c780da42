/*
 * Sets four fields on an existing FullorderListPresenter: errorHandler, application, imageLoader
 * and appManager. injectMembers calls every stored provider once and passes each value to the
 * matching static setter. FullorderListPresenterFactory calls the same setters straight after
 * construction, so both routes write identical fields in identical order. The
 * FullOrderListContract model and view are never set here; they only go in through the presenter's
 * constructor.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FullorderListPresenterMembersInjector implements MembersInjector<FullorderListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FullorderListPresenterMembersInjector(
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
   * Wraps the four providers in a new injector. None of them is called until injectMembers runs.
   */
  public static MembersInjector<FullorderListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FullorderListPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

  }

  @Override
  public void injectMembers(FullorderListPresenter instance) {
    // The calls run in a fixed order: error handler, application, image loader, app manager.
    // Calling injectMembers again calls the providers anew and overwrites the fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field assignment with no check, so a null argument stays null. The setters are static
   * so the factory can use them without an injector object.
   */
  public static void injectErrorHandler(FullorderListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FullorderListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FullorderListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FullorderListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
