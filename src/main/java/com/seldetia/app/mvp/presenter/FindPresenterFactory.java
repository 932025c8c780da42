/*
 * Builds a new FindPresenter for the Dagger graph from six providers held in fields. Calls to
 * get() go through createPresenter() to the static createWithMembers. That method builds the
 * presenter from a CouponContract model and View2 view, then sets four more fields using the
 * static setters of FindPresenterMembersInjector. The factory keeps no state except its providers,
 * so each get() calls all six providers again and returns a separate presenter object.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.CouponContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FindPresenterFactory implements Factory<FindPresenter> {
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPresenterFactory(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor stores the providers without checking them, so a null provider fails with a
    // NullPointerException only when get() first uses it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FindPresenter get() {
    return createPresenter();
  }

  public FindPresenter createPresenter(){
    // Hands the stored providers to the static builder, so get() and outside callers of
    // createWithMembers follow the same construction order.
    return createWithMembers(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static FindPresenter createWithMembers(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider. The constructor finishes before the four field writes below, so it cannot read
    // those values.
    FindPresenter instance =  new FindPresenter(modelProvider.get(), viewProvider.get());

    // Writes mErrorHandler directly on the new object. The next three lines set mApplication,
    // mImageLoader and mAppManager in that order, calling each provider once.
    FindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FindPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FindPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

    return instance;
  }

  public static FindPresenterFactory create(Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    return new FindPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does none of the four field writes. A caller who needs them can pass the result to
   * FindPresenterMembersInjector.injectMembers.
   */
  public static FindPresenter newPresenter(CouponContract.Model model, CouponContract.View2 rootView) {
    return new FindPresenter(model,rootView);
  }
}
