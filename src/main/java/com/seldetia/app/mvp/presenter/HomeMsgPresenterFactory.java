/*
 * Builds a new HomeMsgPresenter for the Dagger graph from six providers held in fields. get() goes
 * through createPresenter() to the static createWithMembers. That method builds the presenter from
 * a HomeMsgContract model and View2 view, then sets errorHandler, application, imageLoader and
 * appManager using the static setters of HomeMsgPresenterMembersInjector. Only the providers are
 * stored, so every get() calls all six again and returns a separate presenter object.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.HomeMsgContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class HomeMsgPresenterFactory implements Factory<HomeMsgPresenter> {
  private final Provider<HomeMsgContract.Model> modelProvider;

  private final Provider<HomeMsgContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeMsgPresenterFactory(Provider<HomeMsgContract.Model> modelProvider,
      Provider<HomeMsgContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No null checks are made. A missing provider causes a NullPointerException on the first
    // get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeMsgPresenter get() {
    return createPresenter();
  }

  public HomeMsgPresenter createPresenter(){
    // Uses the static builder, so get() and outside callers of createWithMembers share one
    // construction order.
    return createWithMembers(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static HomeMsgPresenter createWithMembers(
      Provider<HomeMsgContract.Model> modelProvider,
      Provider<HomeMsgContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // Java evaluates these arguments left to right, so the model is obtained before the view. The
    // constructor completes before the four setter calls below, so it cannot read the injected
    // values.
    HomeMsgPresenter instance =  new HomeMsgPresenter(modelProvider.get(), viewProvider.get());

    // Writes errorHandler first, followed by application, imageLoader and appManager. Each
    // provider is called exactly once per presenter.
    HomeMsgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeMsgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeMsgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeMsgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

    return instance;
  }

  public static HomeMsgPresenterFactory create(Provider<HomeMsgContract.Model> modelProvider,
      Provider<HomeMsgContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    return new HomeMsgPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the two-argument constructor and leaves the four fields alone. Applying
   * HomeMsgPresenterMembersInjector afterwards supplies them.
   */
  public static HomeMsgPresenter newPresenter(HomeMsgContract.Model model, HomeMsgContract.View2 rootView) {
    return new HomeMsgPresenter(model, rootView);
  }
}
