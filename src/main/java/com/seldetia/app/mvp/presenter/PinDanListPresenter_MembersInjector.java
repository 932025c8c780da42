/*
 * Writes the errorHandler, application, imageLoader and appManager fields of an existing
 * PinDanListPresenter. injectMembers fetches one value from each stored provider and assigns them
 * in that order. The static inject methods each assign a single field from a given value, as
 * PinDanListPresenterFactory does after constructing the presenter. Unlike the sibling injectors,
 * the fields written here have no m prefix, so these assignments must track PinDanListPresenter's
 * own field names and stay visible from this package.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PinDanListPresenter_MembersInjector implements MembersInjector<PinDanListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PinDanListPresenter_MembersInjector(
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
   * Keeps the providers; no value is fetched here.
   */
  public static MembersInjector<PinDanListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PinDanListPresenter_MembersInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public void injectMembers(PinDanListPresenter instance) {
    // Each call requests fresh values, so a second injection overwrites the first.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Named injectErrorHandler to match the field, and PinDanListPresenterFactory calls it under
   * that name.
   */
  public static void injectErrorHandler(
      PinDanListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PinDanListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PinDanListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PinDanListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
