package com.seldetia.app.mod.classify;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyPresenter_Factory implements dagger.internal.e {
  private final Provider<ClassifyContract.Model> modelProvider;

  private final Provider<ClassifyContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.d> appManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public ClassifyPresenter_Factory(Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider,
      Provider<com.jess.arms.b.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public ClassifyPresenter get() {
    // Every get() builds a new presenter. Nothing is cached here.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ClassifyPresenter provideInstance(Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider,
      Provider<com.jess.arms.b.d> appManagerProvider) {
    // Model and view go through the constructor. The four other dependencies are set on fields
    // afterwards, in a fixed order.
    ClassifyPresenter instance = new ClassifyPresenter(modelProvider.b(), viewProvider.b());
    // requestGoodsClasses passes this handler to its subscriber, so it must be set before any
    // request.
    ClassifyPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.b());
    ClassifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.b());
    ClassifyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    ClassifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  public static ClassifyPresenter_Factory create(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.c> imageLoaderProvider,
      Provider<com.jess.arms.b.d> appManagerProvider) {
    return new ClassifyPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ClassifyPresenter newPresenter(ClassifyContract.Model model,
      ClassifyContract.View rootView) {
    // Skips field injection, so rxErrorHandler, application, imageLoader and appManager stay null
    // on a presenter made this way.
    return new ClassifyPresenter(model, rootView);
  }
}
