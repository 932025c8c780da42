/*
 * Fills the RxErrorHandler, Application, ImageLoader and AppManager fields of a
 * PinDanDetailPresenter that already exists. injectMembers pulls one value from each of the four
 * providers held since construction and writes the fields in that order. The static inject methods
 * each write one field from a given value, and PinDanDetailPresenterFactory calls them after the
 * constructor. The fields are written directly, so they must stay reachable from this package
 * under these names.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PinDanDetailPresenter_MembersInjector implements MembersInjector<PinDanDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PinDanDetailPresenter_MembersInjector(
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
   * Stores the providers without fetching anything.
   */
  public static MembersInjector<PinDanDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PinDanDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(PinDanDetailPresenter instance) {
    // A second call fetches again and overwrites all four fields with the providers' current
    // results.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Assigns the given value as is, without consulting a provider.
   */
  public static void injectRxErrorHandler(
      PinDanDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      PinDanDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      PinDanDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      PinDanDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
