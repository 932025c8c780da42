/*
 * Turns six providers into a ready CartPresenter. get() passes them to provideInstance, which
 * fetches the model and view for the two-argument constructor. It then fetches the error handler,
 * application, image loader and app manager in that order and writes each into its field through
 * CartPresenterMembersInjector's static setters. create() and the constructor only store the
 * providers, so nothing is fetched before get(). newInstance bypasses the providers and leaves the
 * four fields unset.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.BaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a CartPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class CartPresenterFactory implements Factory<CartPresenter> {
  /**
   * Feeds the first constructor argument. Its get() runs before viewProvider's.
   */
  private final Provider<BaseContract.Model> modelProvider;

  /**
   * Feeds the second constructor argument, typed as BaseContract.View2.
   */
  private final Provider<BaseContract.View2> viewProvider;

  /**
   * This provider and the next three feed field injection after the constructor returns, never the
   * constructor itself.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them. A null provider is not rejected here and fails only
   * when get() dereferences it.
   */
  public CartPresenterFactory(
      Provider<BaseContract.Model> modelProvider,
      Provider<BaseContract.View2> viewProvider,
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
  public CartPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static CartPresenter provideInstance(
      Provider<BaseContract.Model> modelProvider,
      Provider<BaseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    CartPresenter instance = new CartPresenter(modelProvider.get(), viewProvider.get());
    // Each get() runs just before its field is written. So if errorHandlerProvider throws, the
    // last three providers are never called.
    CartPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CartPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CartPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CartPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same argument order. Every call returns a new
   * factory.
   */
  public static CartPresenterFactory create(
      Provider<BaseContract.Model> modelProvider,
      Provider<BaseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CartPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. mErrorHandler, mApplication, mImageLoader and mAppManager must be set
   * separately, for example through CartPresenterMembersInjector.
   */
  public static CartPresenter newInstance(BaseContract.Model model,
      BaseContract.View2 view) {
    // Both arguments go straight to the constructor unchecked, so a null model or view is passed
    // on as null.
    return new CartPresenter(model, view);
  }
}
