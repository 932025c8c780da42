package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.c;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four field dependencies on a RealseWeiboPresenter that has already been constructed.
 */
public final class RealseWeiboPresenter_MembersInjector implements MembersInjector<RealseWeiboPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c> imageLoaderProvider;

  private final Provider<d> appManagerProvider;

  public RealseWeiboPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c> imageLoaderProvider,
      Provider<d> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RealseWeiboPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c> imageLoaderProvider,
      Provider<d> appManagerProvider) {
    return new RealseWeiboPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RealseWeiboPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null argument is stored as is. The
   * target field has to stay visible to this class, so it cannot be made private.
   */
  public static void injectErrorHandler(RealseWeiboPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RealseWeiboPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RealseWeiboPresenter instance, c imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RealseWeiboPresenter instance, d appManager) {
    instance.appManager = appManager;
  }
}
