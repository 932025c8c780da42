/*
 * Dagger factory for ClassifyPresenter: get builds a new presenter from the model and view
 * providers, then fills its four field dependencies through ClassifyPresenter_MembersInjector.
 * create only stores the six providers, and newPresenter builds a presenter with model and view
 * alone.
 */
package com.seldetia.app.mod.classify;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  /**
   * One provider per dependency; none is read until get is called.
   */
  private final Provider<ClassifyContract.Model> modelProvider;

  private final Provider<ClassifyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClassifyPresenter_Factory(Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public ClassifyPresenter get() {
    // Each call asks every provider anew and returns a distinct presenter instance.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ClassifyPresenter provideInstance(Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view come first because the constructor needs them; the four fields follow in
    // order: error handler, application, image loader, app manager. Example: one get call invokes
    // each of the six providers once.
    ClassifyPresenter instance = new ClassifyPresenter(modelProvider.get(), viewProvider.get());
    ClassifyPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ClassifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ClassifyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClassifyPresenter_Factory create(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassifyPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds with model and view only; the four injected fields stay null until they are set some
   * other way.
   */
  public static ClassifyPresenter newPresenter(ClassifyContract.Model model,
      ClassifyContract.View rootView) {
    return new ClassifyPresenter(model, rootView);
  }
}
