/*
 * Builds a new FullorderPresenter for the Dagger graph from six stored providers. get() calls
 * createPresenter(), which hands the fields to the static createWithMembers. That method builds
 * the presenter from a ScanContract model and View2 view, then sets four further fields using the
 * static setters of FullorderPresenterMembersInjector. Because only the providers are kept, every
 * get() calls all six again and yields a separate presenter object.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.ScanContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class FullorderPresenterFactory implements Factory<FullorderPresenter> {
  private final Provider<ScanContract.Model> modelProvider;

  private final Provider<ScanContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FullorderPresenterFactory(
      Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is checked at construction. A null provider causes a NullPointerException the first
    // time get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FullorderPresenter get() {
    return createPresenter();
  }

  public FullorderPresenter createPresenter(){
    // Routes the instance path through the same static builder that outside callers use, so there
    // is a single construction order.
    return createWithMembers(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);

  }

  public static FullorderPresenter createWithMembers(
      Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // With left-to-right argument evaluation, the model provider is called before the view
    // provider. The constructor finishes before the setters below, so the four injected values are
    // not visible to it.
    FullorderPresenter instance =  new FullorderPresenter(modelProvider.get(), viewProvider.get());

    // Sets errorHandler, then application, imageLoader and appManager. Each provider is called
    // once for this presenter.
    FullorderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FullorderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FullorderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FullorderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());

    return instance;
  }

  public static FullorderPresenterFactory create(Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    return new FullorderPresenterFactory(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the two-argument constructor runs here. Passing the result to
   * FullorderPresenterMembersInjector.injectMembers supplies the four remaining fields.
   */
  public static FullorderPresenter newPresenter(ScanContract.Model model, ScanContract.View2 rootView) {
    return new FullorderPresenter(model, rootView);
  }
}
