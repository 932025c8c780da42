/*
 * Turns six providers into a ready EvaluationPresenter. get() forwards them to provideInstance,
 * which fetches the UploadResultContract model and View2 for the constructor. It then fetches the
 * error handler, application, image loader and app manager in that order and stores each through
 * EvaluationPresenterMembersInjector's static setters. create() and the constructor just keep the
 * providers, so nothing is fetched before get(). newInstance skips the providers and leaves the
 * four injected fields unset. The factory's only state is six final provider references.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.UploadResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a EvaluationPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class EvaluationPresenterFactory implements Factory<EvaluationPresenter> {
  /**
   * Feeds the constructor's first argument, an UploadResultContract.Model. It is queried before
   * viewProvider.
   */
  private final Provider<UploadResultContract.Model> modelProvider;

  /**
   * Feeds the constructor's second argument, the UploadResultContract.View2.
   */
  private final Provider<UploadResultContract.View2> viewProvider;

  /**
   * This provider and the three after it are used only for field injection once construction is
   * done.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling any. A null provider surfaces only as a
   * NullPointerException inside get().
   */
  public EvaluationPresenterFactory(
      Provider<UploadResultContract.Model> modelProvider,
      Provider<UploadResultContract.View2> viewProvider,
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
  public EvaluationPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static EvaluationPresenter provideInstance(
      Provider<UploadResultContract.Model> modelProvider,
      Provider<UploadResultContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    EvaluationPresenter instance = new EvaluationPresenter(modelProvider.get(), viewProvider.get());
    // Each get() is called right before its field write. So an exception from errorHandlerProvider
    // means the application, image loader and app manager providers are never called.
    EvaluationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EvaluationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EvaluationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EvaluationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new object on each call. No presenter is reused across get() calls.
    return instance;
  }

  /**
   * Static shortcut for the constructor with the same parameter order. It returns a fresh factory
   * each time.
   */
  public static EvaluationPresenterFactory create(
      Provider<UploadResultContract.Model> modelProvider,
      Provider<UploadResultContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EvaluationPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. mErrorHandler, mApplication, mImageLoader and mAppManager must be set
   * separately, for example through EvaluationPresenterMembersInjector.
   */
  public static EvaluationPresenter newInstance(UploadResultContract.Model model,
      UploadResultContract.View2 view) {
    // Arguments reach the constructor as given, with no null check here.
    return new EvaluationPresenter(model, view);
  }
}
