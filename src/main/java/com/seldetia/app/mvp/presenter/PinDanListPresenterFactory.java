/*
 * Builds PinDanListPresenter objects for dependency injection from six providers stored at
 * construction. get() passes them to provideInstance, which constructs the presenter from a
 * CommenGoodsContract model and View2 view. It then sets the error handler, application, image
 * loader and app manager through the static setters of PinDanListPresenter_MembersInjector. No
 * presenter is kept, so each get() makes a new one and queries each provider once. create wraps
 * providers in a factory, while newInstance runs the constructor alone.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.CommenGoodsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PinDanListPresenterFactory implements Factory<PinDanListPresenter> {
  /**
   * Supplies the CommenGoodsContract model, passed first to the constructor.
   */
  private final Provider<CommenGoodsContract.Model> model;

  /**
   * Supplies the CommenGoodsContract View2 view, passed second.
   */
  private final Provider<CommenGoodsContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PinDanListPresenterFactory(Provider<CommenGoodsContract.Model> model,
      Provider<CommenGoodsContract.View2> view,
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
  public PinDanListPresenter get() {
    // Funnels through the static builder, so both ways of obtaining a presenter wire it the same
    // way.
    return provideInstance(
        model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PinDanListPresenter provideInstance(
      Provider<CommenGoodsContract.Model> model,
      Provider<CommenGoodsContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // Only the model and view go to the constructor; the four other values are set after it
    // returns.
    PinDanListPresenter instance =
        new PinDanListPresenter(model.get(), view.get());

    // This setter is named injectErrorHandler, matching PinDanListPresenter's unprefixed field
    // names rather than the m-prefixed names of the other presenters.
    PinDanListPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PinDanListPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PinDanListPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PinDanListPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());

    return instance;
  }

  public static PinDanListPresenterFactory create(
      Provider<CommenGoodsContract.Model> model,
      Provider<CommenGoodsContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PinDanListPresenterFactory(
      model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection, leaving the four remaining fields for the caller.
   */
  public static PinDanListPresenter newInstance(
      CommenGoodsContract.Model model, CommenGoodsContract.View2 view) {
    return new PinDanListPresenter(model, view);
  }
}
