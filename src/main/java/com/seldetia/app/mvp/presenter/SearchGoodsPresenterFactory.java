/*
 * Builds SearchGoodsPresenter objects by passing all six dependencies straight to its constructor:
 * the SearchGoodsContract model and view plus the error handler, Application, ImageLoader and
 * AppManager. There is no separate field-injection step, so the presenter holds every dependency
 * as soon as construction finishes. get goes through createPresenter to the static newPresenter
 * and returns a new presenter each time.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.seldetia.app.mvp.contract.SearchGoodsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SearchGoodsPresenterFactory implements Factory<SearchGoodsPresenter> {
  /**
   * Supplies the SearchGoodsContract.Model given as the constructor's first argument.
   */
  private final Provider<SearchGoodsContract.Model> view;

  private final Provider<SearchGoodsContract.View2> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is queried until a presenter is built.
   */
  public SearchGoodsPresenterFactory(Provider<SearchGoodsContract.Model> view,
      Provider<SearchGoodsContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.view = view;
    this.model = model;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchGoodsPresenter get() {
    return createPresenter();
  }

  public SearchGoodsPresenter createPresenter() {
    return newPresenter(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SearchGoodsPresenter newPresenter(Provider<SearchGoodsContract.Model> view,
      Provider<SearchGoodsContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java evaluates the arguments left to right, so the providers are queried from view through
    // appManagerProvider. One that throws stops the remaining queries and the constructor call.
    return new SearchGoodsPresenter(view.get(), model.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static SearchGoodsPresenterFactory create(Provider<SearchGoodsContract.Model> view,
      Provider<SearchGoodsContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchGoodsPresenterFactory(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes already-built objects, for callers that have them. Everything goes through the
   * constructor, so the result needs no further injection.
   */
  public static SearchGoodsPresenter newInstance(SearchGoodsContract.Model view,
      SearchGoodsContract.View2 model, RxErrorHandler rxErrorHandler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new SearchGoodsPresenter(view, model, rxErrorHandler, application, imageLoader, appManager);
  }
}
