/*
 * Fills the four framework fields of an EvaluationPresenter that already exists. injectMembers
 * fetches one value per provider and passes it to the matching static setter.
 * EvaluationPresenterFactory.provideInstance uses those same setters after construction, so both
 * routes leave the presenter in the same state.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Sets the four field dependencies on a EvaluationPresenter that already exists. The model and view
 * are left untouched.
 */
public final class EvaluationPresenterMembersInjector
    implements MembersInjector<EvaluationPresenter> {
  /**
   * Queried again on every injectMembers call. No fetched value is cached in the injector.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. No dependency is obtained until injectMembers runs.
   */
  public EvaluationPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds a new injector per call and exposes it only through the MembersInjector interface.
   */
  public static MembersInjector<EvaluationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EvaluationPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(EvaluationPresenter instance) {
    // Sets mErrorHandler, mApplication, mImageLoader, then mAppManager, with one get() each. Another
    // call replaces all four values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    // A throw from any get() leaves earlier fields updated and later fields unchanged, so the
    // presenter can end up only partly re-injected.
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so EvaluationPresenterFactory can reuse it. Writing the field directly means the field must
   * stay visible to this package.
   */
  public static void injectErrorHandler(EvaluationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Direct assignment without a null check, so a null argument leaves mApplication null.
   */
  public static void injectApplication(EvaluationPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Overwrites mImageLoader with whatever reference is passed.
   */
  public static void injectImageLoader(EvaluationPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(EvaluationPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
