/*
 * Supplies MinePindanPresenter instances, whose model and view types come from SearchContract. It
 * joins six stored providers with the static setters of MinePindanPresenterMembersInjector. Each
 * get() passes the providers to provideInstance. That method builds the presenter from the model
 * and view, then reads the other four providers and applies them through the injector's setters in
 * a fixed order. newInstance stops after construction. The factory keeps only its final provider
 * references as state.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a MinePindanPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class MinePindanPresenterFactory implements Factory<MinePindanPresenter> {
  /**
   * Keeps the provider, not a model, so every presenter produced reads from it anew. The other
   * five provider fields follow the same pattern.
   */
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePindanPresenterFactory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor stores providers without validation. A null one shows up as a
    // NullPointerException only when get() first uses it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePindanPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static MinePindanPresenter provideInstance(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    MinePindanPresenter instance = new MinePindanPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read just before its setter runs, giving the sequence errorHandler,
    // application, imageLoader, appManager. The model and view were read first, left to right, as
    // constructor arguments.
    MinePindanPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePindanPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePindanPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePindanPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same outcome as the public constructor. Every call yields a distinct factory, and the
   * arguments are not checked for null.
   */
  public static MinePindanPresenterFactory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePindanPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader and appManager must be set
   * separately, for example through MinePindanPresenterMembersInjector.
   */
  public static MinePindanPresenter newInstance(SearchContract.Model model,
      SearchContract.View2 view) {
    return new MinePindanPresenter(model, view);
  }
}
