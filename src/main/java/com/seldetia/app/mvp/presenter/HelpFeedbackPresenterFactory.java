/*
 * Builds a new HelpFeedbackPresenter for the Dagger graph from six stored providers. get() calls
 * createPresenter(), which forwards the fields to the static providePresenter. Unlike the two-step
 * factories, this one passes all six values, including the ImageUploadContract model and View2
 * view, to a single constructor. No members injector is involved and no field is set after
 * construction. Each get() calls every provider again and returns a separate presenter object.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.ImageUploadContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class HelpFeedbackPresenterFactory implements Factory<HelpFeedbackPresenter> {
  private final Provider<ImageUploadContract.Model> modelProvider;

  private final Provider<ImageUploadContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpFeedbackPresenterFactory(
      Provider<ImageUploadContract.Model> modelProvider,
      Provider<ImageUploadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The providers are kept without checks. A null one fails with a NullPointerException only
    // when get() first calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HelpFeedbackPresenter get() {
    return createPresenter();
  }

  public HelpFeedbackPresenter createPresenter(){
    // Sends the stored providers to the static builder, so instance and static callers build the
    // presenter the same way.
    return providePresenter(modelProvider,viewProvider,
        errorHandlerProvider, applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  public static HelpFeedbackPresenter providePresenter(
      Provider<ImageUploadContract.Model> modelProvider,
      Provider<ImageUploadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    // All six values arrive before the constructor body runs, so HelpFeedbackPresenter may use the
    // error handler, application, image loader and app manager during construction.
    return new HelpFeedbackPresenter(modelProvider.get(),viewProvider.get(),
        errorHandlerProvider.get(), applicationProvider.get(),imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the public constructor. It wraps the six providers without calling any
   * of them.
   */
  public static HelpFeedbackPresenterFactory create(Provider<ImageUploadContract.Model> modelProvider,
      Provider<ImageUploadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    return new HelpFeedbackPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes plain values instead of providers and passes all six to the constructor. The result is
   * fully supplied, with nothing left for a later injection step.
   */
  public static HelpFeedbackPresenter newPresenter(ImageUploadContract.Model model, ImageUploadContract.View2 rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new HelpFeedbackPresenter( model, rootView,  handler, application, imageLoader, appManager);
  }
}
