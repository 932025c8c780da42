/*
 * Builds a new FollowPresenter for the Dagger graph from six stored providers. get() calls
 * createPresenter(), which forwards the fields to the static createWithMembers. That method builds
 * the presenter from a ShareContract model and View2 view, then sets four more fields using the
 * static setters of FollowPresenterMembersInjector. Only the providers are kept, so each get()
 * calls all six again and returns a separate presenter object.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.ShareContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FollowPresenterFactory implements Factory<FollowPresenter> {
  private final Provider<ShareContract.Model> modelProvider;

  private final Provider<ShareContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowPresenterFactory(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No null check is made here. A missing provider shows up as a NullPointerException on the
    // first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FollowPresenter get() {

    return createPresenter();
  }

  public FollowPresenter createPresenter(){
    // Both the instance path and direct static callers end up in createWithMembers, so there is
    // one construction order to keep correct.
    return createWithMembers(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

  }

  public static FollowPresenter createWithMembers(
      Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // Arguments are evaluated left to right, so the model is obtained before the view. The
    // constructor runs to completion before the field writes below, so it sees none of the four
    // injected values.
    FollowPresenter instance =  new FollowPresenter(modelProvider.get(), viewProvider.get());

    // Sets mErrorHandler, then mApplication, mImageLoader and mAppManager. Each provider is called
    // exactly once for this presenter.
    FollowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FollowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

    return instance;
  }

  public static FollowPresenterFactory create(Provider<ShareContract.Model> modelProvider,
      Provider<ShareContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    return new FollowPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only calls the two-argument constructor. The four injected fields stay as the constructor left
   * them unless FollowPresenterMembersInjector is applied afterwards.
   */
  public static FollowPresenter newPresenter(ShareContract.Model model, ShareContract.View2 rootView) {
    return new FollowPresenter(model, rootView);
  }
}
