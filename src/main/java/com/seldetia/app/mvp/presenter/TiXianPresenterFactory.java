/*
 * Builds TiXianPresenter objects. It takes a FormSubmitContract model and View2 from providers for
 * the constructor, then sets the error handler, application, image loader and app manager through
 * TiXianPresenterMembersInjector's static setters. The providers are stored once and queried again
 * on each get(), so every call returns a separate presenter. create() is the static way to wire
 * the factory, and newInstance() gives a bare presenter whose injected fields are left unset.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.FormSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class TiXianPresenterFactory implements Factory<TiXianPresenter> {
  private final Provider<FormSubmitContract.Model> modelProvider;

  private final Provider<FormSubmitContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TiXianPresenterFactory(
      Provider<FormSubmitContract.Model> modelProvider,
      Provider<FormSubmitContract.View2> viewProvider,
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
  public TiXianPresenter get() {
    // Forwards the stored providers to provideInstance, which keeps one build path for instance
    // and static use.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TiXianPresenter provideInstance(
      Provider<FormSubmitContract.Model> modelProvider,
      Provider<FormSubmitContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs before any field injection, so the injected fields are not yet set
    // while the TiXianPresenter constructor executes.
    TiXianPresenter instance = new TiXianPresenter(modelProvider.get(), viewProvider.get());
    // The injections follow the constructor in a fixed order. These static setters assign
    // package-visible fields directly, so making those fields private in TiXianPresenter would
    // break this class.
    TiXianPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TiXianPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TiXianPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TiXianPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TiXianPresenterFactory create(
      Provider<FormSubmitContract.Model> modelProvider,
      Provider<FormSubmitContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TiXianPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TiXianPresenter newInstance(FormSubmitContract.Model model,
      FormSubmitContract.View2 view) {
    // Skips field injection entirely. A presenter made here lacks the error handler, application,
    // image loader and app manager until someone assigns them.
    return new TiXianPresenter(model, view);
  }
}
