/*
 * Builds MineCollectionPresenter instances for Dagger from six providers: the model, the View2
 * view, an RxErrorHandler, the Application, an ImageLoader and an AppManager. get() passes the
 * stored providers to the static providePresenter. That method calls each provider's get() once,
 * in constructor order, and passes the results to a new presenter. Nothing is cached here, so
 * every get() builds a fresh presenter. create() wraps a set of providers in a factory, and
 * newPresenter() skips providers entirely for callers that already hold the six instances.
 */
package com.seldetia.app.mod.mycollection;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MineCollectionPresenterFactory implements Factory<MineCollectionPresenter> {
  // The six provider fields are set once in the constructor and never reassigned; each is read
  // only when a presenter is built, not when the factory is made.
  private final Provider<MineCollectionContract.Model> modelProvider;

  private final Provider<MineCollectionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineCollectionPresenterFactory(Provider<MineCollectionContract.Model> modelProvider,
                                        Provider<MineCollectionContract.View2> viewProvider,
                                        Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider,
                                        Provider<ImageLoader> imageLoaderProvider,
                                        Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineCollectionPresenter get() {
    // Delegates to the static method, so building from providers lives in one place that callers
    // without a factory instance can also use.
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MineCollectionPresenter providePresenter(Provider<MineCollectionContract.Model> modelProvider,
                                                         Provider<MineCollectionContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
    // The get() calls run left to right, so the model provider is asked first and the AppManager
    // provider last; if any provider throws, no presenter is made.
    return new MineCollectionPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(),
            applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static MineCollectionPresenterFactory create(Provider<MineCollectionContract.Model> modelProvider,
                                                      Provider<MineCollectionContract.View2> viewProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new MineCollectionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MineCollectionPresenter newPresenter(MineCollectionContract.Model model,
                                                     MineCollectionContract.View2 view, RxErrorHandler rxErrorHandler, Application application,
                                                     ImageLoader imageLoader, AppManager appManager) {
    // Takes ready instances, so no provider lookup happens and the caller decides which objects
    // the presenter shares.
    return new MineCollectionPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
  }
}
