/*
 * Builds WBForwardPresenter objects. It passes a CacheContract model and View2 from providers to
 * the constructor, then injects four framework fields through WBForwardPresenterMembersInjector's
 * static setters. Providers are held from construction and read on every get(), so each call
 * produces a new presenter. create() builds the factory from providers, and newInstance() skips
 * the field injection step.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.CacheContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WBForwardPresenterFactory implements Factory<WBForwardPresenter> {
  private final Provider<CacheContract.Model> modelProvider;

  private final Provider<CacheContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WBForwardPresenterFactory(
      Provider<CacheContract.Model> modelProvider,
      Provider<CacheContract.View2> viewProvider,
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
  public WBForwardPresenter get() {
    // Shares the static provideInstance path, so building through the factory object and building
    // statically give the same result.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WBForwardPresenter provideInstance(
      Provider<CacheContract.Model> modelProvider,
      Provider<CacheContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Constructor arguments come first. The four injected fields are assigned only afterwards, so
    // they are not yet set while the WBForwardPresenter constructor runs.
    WBForwardPresenter instance = new WBForwardPresenter(modelProvider.get(), viewProvider.get());
    // The assignments follow a fixed order and reach the presenter's fields directly, so those
    // fields must not be private.
    WBForwardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WBForwardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WBForwardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WBForwardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WBForwardPresenterFactory create(
      Provider<CacheContract.Model> modelProvider,
      Provider<CacheContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WBForwardPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WBForwardPresenter newInstance(CacheContract.Model model,
      CacheContract.View2 view) {
    // Creates the presenter without touching its injected fields. The caller is responsible for
    // assigning them before the presenter uses them.
    return new WBForwardPresenter(model, view);
  }
}
