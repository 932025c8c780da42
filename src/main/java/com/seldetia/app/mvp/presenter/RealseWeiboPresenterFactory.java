/*
 * Builds RealseWeiboPresenter objects from six providers: two supply the UploadStatusContract
 * model and view passed to the constructor, and four supply the error handler, Application,
 * ImageLoader and AppManager, which are then set through RealseWeiboPresenter_MembersInjector.
 * create only stores the providers, and nothing is fetched until get runs, which passes through
 * createPresenter into the static newPresenter. Each build calls every provider's get once and
 * returns a new presenter, so whether presenters share a dependency depends on what the providers
 * return.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.seldetia.app.mvp.contract.UploadStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class RealseWeiboPresenterFactory implements Factory<RealseWeiboPresenter> {
  /**
   * Supplies the UploadStatusContract.Model handed to the presenter as its first constructor
   * argument.
   */
  private final Provider<UploadStatusContract.Model> view;

  /**
   * Supplies the UploadStatusContract.View2 handed over as the second constructor argument.
   */
  private final Provider<UploadStatusContract.View2> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references and queries no provider, so a provider that fails does so only when get
   * is called.
   */
  public RealseWeiboPresenterFactory(Provider<UploadStatusContract.Model> view,
      Provider<UploadStatusContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.view = view;
    this.model = model;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a newly built presenter on every call, because the factory keeps no instance.
   */
  @Override
  public RealseWeiboPresenter get() {
    return createPresenter();
  }

  public RealseWeiboPresenter createPresenter() {
    return newPresenter(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works with any six providers. It constructs with model and view first, then fills the four
   * remaining fields in a fixed order.
   */
  public static RealseWeiboPresenter newPresenter(Provider<UploadStatusContract.Model> view,
      Provider<UploadStatusContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    RealseWeiboPresenter realseWeiboPresenter = new RealseWeiboPresenter(view.get(), model.get());
    // These fields are assigned only after the constructor returns, so constructor code sees
    // whatever they held before this step.
    RealseWeiboPresenter_MembersInjector.injectErrorHandler(realseWeiboPresenter, rxErrorHandlerProvider.get());
    RealseWeiboPresenter_MembersInjector.injectApplication(realseWeiboPresenter, applicationProvider.get());
    RealseWeiboPresenter_MembersInjector.injectImageLoader(realseWeiboPresenter, imageLoaderProvider.get());
    RealseWeiboPresenter_MembersInjector.injectAppManager(realseWeiboPresenter, appManagerProvider.get());
    return realseWeiboPresenter;
  }

  /**
   * Wraps the providers and defers every get call until a presenter is requested.
   */
  public static RealseWeiboPresenterFactory create(Provider<UploadStatusContract.Model> view,
      Provider<UploadStatusContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RealseWeiboPresenterFactory(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes only the constructor arguments. The caller must run
   * RealseWeiboPresenter_MembersInjector.injectMembers before the error handler, Application, ImageLoader or
   * d fields can be used.
   */
  public static RealseWeiboPresenter newInstance(UploadStatusContract.Model view,
      UploadStatusContract.View2 model) {
    return new RealseWeiboPresenter(view, model);
  }
}
