/*
 * Writes the RxErrorHandler, Application, ImageLoader and AppManager fields of an existing
 * MsgDetailPresenter. injectMembers takes one value from each stored provider and assigns them in
 * that order. The four static methods each assign a single field from a value the caller already
 * holds, and MsgDetailPresenterFactory uses them after constructing the presenter. The fields are
 * assigned directly, so they must remain accessible from this package under these names.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class MsgDetailPresenter_MembersInjector implements MembersInjector<MsgDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MsgDetailPresenter_MembersInjector(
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
   * Only stores the providers; no value is fetched until injectMembers.
   */
  public static MembersInjector<MsgDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MsgDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(MsgDetailPresenter instance) {
    // Each provider is queried once per call, so injecting the same presenter twice reassigns all
    // four fields.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectRxErrorHandler(
      MsgDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      MsgDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      MsgDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * MsgDetailPresenterFactory calls this method by name, so renaming it requires changing that
   * call too.
   */
  public static void injectMAppManager(
      MsgDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
