/*
 * Builds PinDanListDetailPresenter objects for dependency injection from six providers stored at
 * construction. get() hands those providers to provideInstance, which constructs the presenter
 * from a PinDanDetailContract model and View2 view. It then assigns the error handler,
 * application, image loader and app manager through the static setters of
 * PinDanListDetailPresenter_MembersInjector. Nothing is cached, so each get() returns a new
 * presenter after one request to each provider. create wraps providers in a factory, while
 * newInstance runs only the constructor.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.PinDanDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PinDanListDetailPresenterFactory implements Factory<PinDanListDetailPresenter> {
  /**
   * Supplies the PinDanDetailContract model, passed first to the constructor, although the
   * presenter built here is PinDanListDetailPresenter.
   */
  private final Provider<PinDanDetailContract.Model> model;

  /**
   * Supplies the PinDanDetailContract View2 view, passed second.
   */
  private final Provider<PinDanDetailContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PinDanListDetailPresenterFactory(Provider<PinDanDetailContract.Model> model,
      Provider<PinDanDetailContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.view = view;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PinDanListDetailPresenter get() {
    // Uses the shared static builder, so both entry points produce identically wired presenters.
    return provideInstance(
        model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PinDanListDetailPresenter provideInstance(
      Provider<PinDanDetailContract.Model> model,
      Provider<PinDanDetailContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // The constructor receives only the model and view; the other four values arrive afterwards.
    PinDanListDetailPresenter instance =
        new PinDanListDetailPresenter(model.get(), view.get());

    // The setters run in the order error handler, application, image loader, app manager, each
    // after one provider request.
    PinDanListDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PinDanListDetailPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PinDanListDetailPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PinDanListDetailPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());

    return instance;
  }

  public static PinDanListDetailPresenterFactory create(
      Provider<PinDanDetailContract.Model> model,
      Provider<PinDanDetailContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PinDanListDetailPresenterFactory(
      model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields still need assigning by the caller.
   */
  public static PinDanListDetailPresenter newInstance(
      PinDanDetailContract.Model model, PinDanDetailContract.View2 view) {
    return new PinDanListDetailPresenter(model, view);
  }
}
