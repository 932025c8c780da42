/*
 * Creates MineInfo presenters in two stages: provideInstance calls the constructor with the model
 * and view, then sets the error handler, application, image loader and app manager through
 * MIneInfoPresenter_MembersInjector, in that order. The factory only stores providers and shares
 * nothing between calls, so DaggerMineInfoComponent wraps it in DoubleCheck to keep one presenter
 * per component. get(), create() and the static methods all end in the same provideInstance code.
 */
package com.seldetia.app.mod.mineinfo;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

/**
 * Builds a MIneInfoPresenter from six providers. Nothing is cached, so every get() returns a new
 * presenter.
 */
public final class MIneInfoPresenter_Factory implements Factory<MIneInfoPresenter> {
  /**
   * The six fields hold providers, not values; each one is read afresh inside provideInstance.
   */
  private final Provider<MineInfoContract.Model> modelProvider;

  private final Provider<MineInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No argument is checked; a null provider fails only when get() reaches it.
   */
  public MIneInfoPresenter_Factory(
      Provider<MineInfoContract.Model> modelProvider,
      Provider<MineInfoContract.View2> viewProvider,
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
  public MIneInfoPresenter get() {
    // All six providers are read once per call. Any sharing of instances comes from the provider
    // bindings.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are constructor arguments. The other four are set as fields after
   * construction, so the constructor cannot rely on them.
   */
  public static MIneInfoPresenter provideInstance(
      Provider<MineInfoContract.Model> modelProvider,
      Provider<MineInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // If a provider throws, the exception propagates and the partly built presenter is lost.
    MIneInfoPresenter instance = new MIneInfoPresenter(modelProvider.get(), viewProvider.get());
    // Reuses the static setters of MIneInfoPresenter_MembersInjector, so both classes write these
    // fields the same way and a field rename touches only that class.
    MIneInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MIneInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MIneInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MIneInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * The argument order matches the constructor and provideInstance, model and view first;
   * DaggerMineInfoComponent passes them in this order.
   */
  public static MIneInfoPresenter_Factory create(
      Provider<MineInfoContract.Model> modelProvider,
      Provider<MineInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MIneInfoPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. rxErrorHandler, application, imageLoader and appManager must be set
   * separately, for example through MIneInfoPresenter_MembersInjector.
   */
  public static MIneInfoPresenter newInstance(MineInfoContract.Model model,
      MineInfoContract.View2 view) {
    return new MIneInfoPresenter(model, view);
  }
}
