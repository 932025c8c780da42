/*
 * Assigns the four dependencies that a SelectorTopicPresenter does not receive through its
 * constructor. injectMembers asks each of the four stored providers once and passes the result to
 * a static setter that writes the matching field. SelectorTopicPresenterFactory calls those static
 * setters directly during its own build.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SelectorTopicPresenter_MembersInjector implements MembersInjector<SelectorTopicPresenter> {
  /**
   * The same provider serves every presenter passed to injectMembers.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; nothing is fetched at construction.
   */
  public SelectorTopicPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SelectorTopicPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectorTopicPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is error handler, Application, ImageLoader, AppManager. If a provider throws, the
   * fields after it keep their previous values, while those before it are already overwritten.
   */
  @Override
  public void injectMembers(SelectorTopicPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment with no check, so passing null sets the handler on that presenter to null.
   */
  public static void injectErrorHandler(SelectorTopicPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectorTopicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectorTopicPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectorTopicPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
