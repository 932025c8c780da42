/*
 * Builds a new FullorderListPresenter for the Dagger graph from six providers held in fields.
 * get() delegates to createPresenter(), which passes the fields to the static createWithMembers.
 * That method builds the presenter from a FullOrderListContract model and View2 view, then sets
 * errorHandler, application, imageLoader and appManager using the static setters of
 * FullorderListPresenterMembersInjector. Each get() calls all six providers again and returns a
 * separate presenter object, because nothing apart from the providers is stored.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.FullOrderListContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FullorderListPresenterFactory implements Factory<FullorderListPresenter> {
  private final Provider<FullOrderListContract.Model> modelProvider;

  private final Provider<FullOrderListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FullorderListPresenterFactory(
      Provider<FullOrderListContract.Model> modelProvider,
      Provider<FullOrderListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored without checks. A null one fails with a NullPointerException only
    // when get() first calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FullorderListPresenter get() {
    return createPresenter();
  }

  public FullorderListPresenter createPresenter(){
    // Forwards the stored providers so that get() and direct static callers share one construction
    // order.
    return createWithMembers(modelProvider,viewProvider,
        errorHandlerProvider, applicationProvider,imageLoaderProvider,appManagerProvider);
  }

  public static FullorderListPresenter createWithMembers(
      Provider<FullOrderListContract.Model> modelProvider,
      Provider<FullOrderListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // The model provider is called before the view provider because Java evaluates arguments left
    // to right. The constructor completes before the four setter calls below, so it cannot use
    // those values.
    FullorderListPresenter instance =  new FullorderListPresenter( modelProvider.get(),viewProvider.get());

    // Assigns errorHandler first, then application, imageLoader and appManager, calling each
    // provider exactly once.
    FullorderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FullorderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FullorderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FullorderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

    return instance;
  }

  public static FullorderListPresenterFactory create(Provider<FullOrderListContract.Model> modelProvider,
      Provider<FullOrderListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    return new FullorderListPresenterFactory(modelProvider,  viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from its two constructor arguments and skips the four field writes.
   * Passing the result to FullorderListPresenterMembersInjector.injectMembers fills them in.
   */
  public static FullorderListPresenter newFullorderListPresenter(FullOrderListContract.Model model, FullOrderListContract.View2 rootView) {
    return new FullorderListPresenter(model, rootView);
  }
}
