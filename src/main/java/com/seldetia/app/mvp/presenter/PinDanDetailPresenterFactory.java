/*
 * Builds PinDanDetailPresenter objects for dependency injection from six providers held since
 * construction. get() calls provideInstance, which first constructs the presenter from a
 * GoodsStateContract model and View2 view. It then fills the error handler, application, image
 * loader and app manager through the static setters of PinDanDetailPresenter_MembersInjector. No
 * instance is retained, so each get() builds a new presenter and asks every provider once. create
 * builds the factory, while newInstance only runs the constructor.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.GoodsStateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class PinDanDetailPresenterFactory implements Factory<PinDanDetailPresenter> {
  /**
   * Supplies the GoodsStateContract model, the constructor's first argument.
   */
  private final Provider<GoodsStateContract.Model> model;

  /**
   * Supplies the GoodsStateContract View2 view, the constructor's second argument.
   */
  private final Provider<GoodsStateContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PinDanDetailPresenterFactory(Provider<GoodsStateContract.Model> model,
      Provider<GoodsStateContract.View2> view,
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
  public PinDanDetailPresenter get() {
    // Delegates to the static builder, so the instance-based and static paths build the presenter
    // the same way.
    return provideInstance(
        model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PinDanDetailPresenter provideInstance(
      Provider<GoodsStateContract.Model> model,
      Provider<GoodsStateContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // The model is fetched before the view, and both before any of the four field values.
    PinDanDetailPresenter instance =
        new PinDanDetailPresenter(model.get(), view.get());

    // The four setters run after the constructor returns, in the order error handler, application,
    // image loader, app manager, so constructor code does not see them.
    PinDanDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PinDanDetailPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PinDanDetailPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PinDanDetailPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());

    return instance;
  }

  public static PinDanDetailPresenterFactory create(
      Provider<GoodsStateContract.Model> model,
      Provider<GoodsStateContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PinDanDetailPresenterFactory(
      model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four injected fields for the caller to assign, for example through the members
   * injector.
   */
  public static PinDanDetailPresenter newInstance(
      GoodsStateContract.Model model, GoodsStateContract.View2 view) {
    return new PinDanDetailPresenter(model, view);
  }
}
