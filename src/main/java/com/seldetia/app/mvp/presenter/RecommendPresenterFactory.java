/*
 * Produces RecommendPresenter objects. The WeiboContract model and view are wired through the
 * constructor, and the error handler, Application, ImageLoader and AppManager are set afterwards
 * by RecommendPresenter_MembersInjector's static methods. The instance path runs from get to
 * createPresenter to the static newPresenter, which fetches one value from each provider per
 * build. No instance is kept, so each get returns a distinct presenter.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.seldetia.app.mvp.contract.WeiboContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {
  /**
   * Feeds the WeiboContract.Model that newPresenter passes first to the constructor; model feeds
   * the View2 passed second.
   */
  private final Provider<WeiboContract.Model> view;

  private final Provider<WeiboContract.View2> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers unchanged and queries none of them.
   */
  public RecommendPresenterFactory(Provider<WeiboContract.Model> view, Provider<WeiboContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.view = view;
    this.model = model;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecommendPresenter get() {
    return createPresenter();
  }

  public RecommendPresenter createPresenter() {
    return newPresenter(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * view.get and model.get run before any of the other four providers, so a failure in either
   * leaves the later providers untouched.
   */
  public static RecommendPresenter newPresenter(Provider<WeiboContract.Model> view,
      Provider<WeiboContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    RecommendPresenter recommendPresenter = new RecommendPresenter(view.get(), model.get());
    // Injection happens after construction, so these four fields are not available to the
    // RecommendPresenter constructor.
    RecommendPresenter_MembersInjector.injectErrorHandler(recommendPresenter, rxErrorHandlerProvider.get());
    RecommendPresenter_MembersInjector.injectApplication(recommendPresenter, applicationProvider.get());
    RecommendPresenter_MembersInjector.injectImageLoader(recommendPresenter, imageLoaderProvider.get());
    RecommendPresenter_MembersInjector.injectAppManager(recommendPresenter, appManagerProvider.get());
    return recommendPresenter;
  }

  public static RecommendPresenterFactory create(Provider<WeiboContract.Model> view,
      Provider<WeiboContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecommendPresenterFactory(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds only through the constructor. The four injected fields stay as the constructor leaves
   * them until RecommendPresenter_MembersInjector sets them.
   */
  public static RecommendPresenter newInstance(WeiboContract.Model view, WeiboContract.View2 model) {
    return new RecommendPresenter(view, model);
  }
}
