/*
 * Supplies MinePinDanFPresenter instances, whose model and view types come from
 * PinTuanListContract. It pairs six stored providers with the static setters on
 * MinePinDanFPresenterMembersInjector. get() forwards the providers to provideInstance. That
 * method constructs the presenter from the model and view, then reads the other four providers and
 * assigns them through the injector's setters in a fixed sequence. newInstance performs only the
 * construction step. Apart from its final provider references, the factory keeps no state between
 * calls.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.PinTuanListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a MinePinDanFPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class MinePinDanFPresenterFactory implements Factory<MinePinDanFPresenter> {
  /**
   * Stores the provider itself, so each presenter built draws a new value from it. The remaining
   * provider fields work the same way.
   */
  private final Provider<PinTuanListContract.Model> modelProvider;

  private final Provider<PinTuanListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePinDanFPresenterFactory(
      Provider<PinTuanListContract.Model> modelProvider,
      Provider<PinTuanListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No null checks are made. A null provider causes a NullPointerException only once get() tries
    // to read it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePinDanFPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static MinePinDanFPresenter provideInstance(
      Provider<PinTuanListContract.Model> modelProvider,
      Provider<PinTuanListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    MinePinDanFPresenter instance = new MinePinDanFPresenter(modelProvider.get(), viewProvider.get());
    // The get() call is evaluated before the setter, so providers are read in field-setting order:
    // errorHandler, application, imageLoader, then appManager. The model and view were read
    // earlier, left to right, for the constructor.
    MinePinDanFPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePinDanFPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePinDanFPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePinDanFPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Produces the same factory the public constructor would, as a new object each call, with no
   * checks on its arguments.
   */
  public static MinePinDanFPresenterFactory create(
      Provider<PinTuanListContract.Model> modelProvider,
      Provider<PinTuanListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePinDanFPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. errorHandler, application, imageLoader and appManager must be set
   * separately, for example through MinePinDanFPresenterMembersInjector.
   */
  public static MinePinDanFPresenter newInstance(PinTuanListContract.Model model,
      PinTuanListContract.View2 view) {
    return new MinePinDanFPresenter(model, view);
  }
}
