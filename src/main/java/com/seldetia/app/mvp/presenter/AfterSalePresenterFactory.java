/*
 * Builds AfterSalePresenter instances for Dagger from six providers. Two of them feed the
 * constructor, and the other four are set on fields afterwards through
 * AfterSalePresenterMembersInjector. get() and provideInstance() do the full construction,
 * create() wraps the providers in a factory, and newInstance() runs only the constructor. Each
 * get() call reads every provider again, and the factory itself keeps no presenter.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.seldetia.app.mvp.contract.UploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class AfterSalePresenterFactory implements Factory<AfterSalePresenter> {
  /**
   * Provider for a constructor argument. Together with viewProvider it is read once per presenter
   * built.
   */
  private final Provider<UploadContract.Model> modelProvider;

  private final Provider<UploadContract.View2> viewProvider;

  /**
   * This provider and the three after it feed the member injections that follow construction, not
   * the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AfterSalePresenterFactory(Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AfterSalePresenter get() {
    // Gives the same result as calling the static provideInstance with this factory's stored
    // providers.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static AfterSalePresenter provideInstance(
      Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs first, and this method sets the four injected fields only after it
    // returns.
    AfterSalePresenter instance = new AfterSalePresenter(modelProvider.get(), viewProvider.get());
    AfterSalePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AfterSalePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AfterSalePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AfterSalePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AfterSalePresenterFactory create(
      Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers. None of them is read until get() is called on the result.
    return new AfterSalePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static AfterSalePresenter newInstance(UploadContract.Model model, UploadContract.View2 rootView) {
    // Skips member injection, so this call leaves the error handler, application, image loader and
    // app manager unset, and a caller that needs them must inject them separately.
    return new AfterSalePresenter(model, rootView);
  }
}
