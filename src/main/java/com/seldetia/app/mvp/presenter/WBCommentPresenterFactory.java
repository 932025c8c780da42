/*
 * Builds WBCommentPresenter objects. It pulls a SessionContract model and View2 from providers
 * into the constructor, then sets four fields through WBCommentPresenterMembersInjector's static
 * setters. The providers are kept from construction and queried again on each get(), so every call
 * yields a distinct presenter. create() wires the factory from providers, while newInstance()
 * returns a presenter built by the constructor alone.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.SessionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class WBCommentPresenterFactory implements Factory<WBCommentPresenter> {
  private final Provider<SessionContract.Model> modelProvider;

  private final Provider<SessionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WBCommentPresenterFactory(
      Provider<SessionContract.Model> modelProvider,
      Provider<SessionContract.View2> viewProvider,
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
  public WBCommentPresenter get() {
    // Uses the stored providers with the static provideInstance so that both entry points build
    // the presenter in the same way.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WBCommentPresenter provideInstance(
      Provider<SessionContract.Model> modelProvider,
      Provider<SessionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor gets only the model and view. The remaining fields are written after it
    // returns, so the WBCommentPresenter constructor must not depend on them.
    WBCommentPresenter instance = new WBCommentPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order and write the presenter's fields directly, which
    // requires those fields to stay accessible within this package.
    WBCommentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WBCommentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WBCommentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WBCommentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WBCommentPresenterFactory create(
      Provider<SessionContract.Model> modelProvider,
      Provider<SessionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WBCommentPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WBCommentPresenter newInstance(SessionContract.Model model,
      SessionContract.View2 view) {
    // Constructor only, with no injection. The error handler, application, image loader and app
    // manager fields stay unset until assigned elsewhere.
    return new WBCommentPresenter(model, view);
  }
}
