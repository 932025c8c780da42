/*
 * Assigns the RxErrorHandler, Application, ImageLoader and AppManager fields of an existing
 * PinDanListDetailPresenter. injectMembers fetches one value from each of its four stored
 * providers and writes the fields in that order. The static inject methods each write a single
 * field from a value already in hand, and PinDanListDetailPresenterFactory uses them right after
 * construction. Because the fields are written directly, they must stay visible to this package
 * under these names.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PinDanListDetailPresenter_MembersInjector implements MembersInjector<PinDanListDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PinDanListDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only keeps the providers; values are fetched later, in injectMembers.
   */
  public static MembersInjector<PinDanListDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PinDanListDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(PinDanListDetailPresenter instance) {
    // Every call asks each provider again, so repeated injection overwrites the earlier values.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Writes the given handler straight into the field, after the factory has fetched it from its
   * own provider.
   */
  public static void injectRxErrorHandler(
      PinDanListDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      PinDanListDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      PinDanListDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      PinDanListDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
