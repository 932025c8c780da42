/*
 * Builds WbInputPresenter objects. It resolves a PasswordContract model and View2 from providers
 * for the constructor, then sets four framework fields using WbInputPresenterMembersInjector's
 * static setters. The providers are stored once and read on every get(), so each call constructs a
 * separate presenter. create() wires the factory from providers, and newInstance() returns a
 * presenter made by the constructor only.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.PasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WbInputPresenterFactory implements Factory<WbInputPresenter> {
  private final Provider<PasswordContract.Model> modelProvider;

  private final Provider<PasswordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WbInputPresenterFactory(
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View2> viewProvider,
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
  public WbInputPresenter get() {
    // Delegates to the static provideInstance, so the factory object and static callers build
    // presenters the same way.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WbInputPresenter provideInstance(
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view are fixed at construction. The injected fields are filled only after the
    // constructor returns, so the WbInputPresenter constructor cannot rely on them.
    WbInputPresenter instance = new WbInputPresenter(modelProvider.get(), viewProvider.get());
    // The injections run in a fixed order and assign the presenter's fields directly, so those
    // fields must not be made private.
    WbInputPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WbInputPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WbInputPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WbInputPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WbInputPresenterFactory create(
      Provider<PasswordContract.Model> modelProvider,
      Provider<PasswordContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WbInputPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WbInputPresenter newInstance(PasswordContract.Model model,
      PasswordContract.View2 view) {
    // No field injection happens here. The error handler, application, image loader and app
    // manager must be assigned separately before use.
    return new WbInputPresenter(model, view);
  }
}
