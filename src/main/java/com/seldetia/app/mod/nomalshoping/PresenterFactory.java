/*
 * Creates a CommonShopPresenter from six providers: the contract model and view, plus the error
 * handler, application, image loader and app manager. get and createPresenter resolve every
 * provider on each call and build a new presenter, so any sharing comes from the caller wrapping
 * this factory in DoubleCheck. newInstance builds the presenter from values that are already
 * resolved.
 */
package com.seldetia.app.mod.nomalshoping;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class PresenterFactory implements Factory<CommonShopPresenter> {
  private final Provider<CommonShopContract.Model> modelProvider;
  private final Provider<CommonShopContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PresenterFactory(
      Provider<CommonShopContract.Model> modelProvider,
      Provider<CommonShopContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommonShopPresenter get() {
    // Each call builds a fresh presenter; DaggerCommonShopComponent keeps one only because it
    // wraps this factory in DoubleCheck.
    return createPresenter(modelProvider , viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CommonShopPresenter createPresenter( Provider<CommonShopContract.Model> modelProvider , Provider<CommonShopContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Argument order must match the CommonShopPresenter constructor exactly: model, view, error
    // handler, application, image loader, app manager. The providers are resolved left to right,
    // so the model is created before the view.
    return new CommonShopPresenter(modelProvider.get() , viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static PresenterFactory create(
      Provider<CommonShopContract.Model> modelProvider,
      Provider<CommonShopContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PresenterFactory(modelProvider , viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold each dependency.
   */
  public static CommonShopPresenter newInstance(CommonShopContract.Model model , CommonShopContract.View2 view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new CommonShopPresenter(model , view, rxErrorHandler, application, imageLoader, appManager);
  }
}
