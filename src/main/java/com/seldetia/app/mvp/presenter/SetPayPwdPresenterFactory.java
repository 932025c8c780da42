/*
 * Creates SetPayPwdPresenter objects from StatusQueryContract model and view providers plus four
 * more for the error handler, Application, ImageLoader and AppManager. The constructor takes only
 * the first two. SetPayPwdPresenter_MembersInjector's static setters then fill the rest, with the
 * error handler landing in the presenter's rxErrorHandler field. Each get, through createPresenter
 * and newPresenter, queries every provider once and returns a new presenter, since nothing is
 * cached.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.seldetia.app.mvp.contract.StatusQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SetPayPwdPresenterFactory implements Factory<SetPayPwdPresenter> {
  /**
   * Supplies the StatusQueryContract.Model passed first to the constructor; model supplies the
   * View2 passed second.
   */
  private final Provider<StatusQueryContract.Model> view;

  private final Provider<StatusQueryContract.View2> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers; none is queried until a presenter is built.
   */
  public SetPayPwdPresenterFactory(Provider<StatusQueryContract.Model> view,
      Provider<StatusQueryContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public SetPayPwdPresenter get() {
    return createPresenter();
  }

  public SetPayPwdPresenter createPresenter() {
    return newPresenter(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SetPayPwdPresenter newPresenter(Provider<StatusQueryContract.Model> view,
      Provider<StatusQueryContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The two constructor arguments are fetched before any other provider is asked.
    SetPayPwdPresenter setPayPwdPresenter = new SetPayPwdPresenter(view.get(), model.get());
    // Sets rxErrorHandler on the presenter, not a field called errorHandler. The four setters run
    // only after the constructor returns, so constructor code cannot use these values.
    SetPayPwdPresenter_MembersInjector.injectErrorHandler(setPayPwdPresenter, rxErrorHandlerProvider.get());
    SetPayPwdPresenter_MembersInjector.injectApplication(setPayPwdPresenter, applicationProvider.get());
    SetPayPwdPresenter_MembersInjector.injectImageLoader(setPayPwdPresenter, imageLoaderProvider.get());
    SetPayPwdPresenter_MembersInjector.injectAppManager(setPayPwdPresenter, appManagerProvider.get());
    return setPayPwdPresenter;
  }

  public static SetPayPwdPresenterFactory create(Provider<StatusQueryContract.Model> view,
      Provider<StatusQueryContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPayPwdPresenterFactory(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves rxErrorHandler, application, imageLoader and appManager as the constructor sets them.
   * In this file, only SetPayPwdPresenter_MembersInjector's static setters fill those fields.
   */
  public static SetPayPwdPresenter newInstance(StatusQueryContract.Model view,
      StatusQueryContract.View2 model) {
    return new SetPayPwdPresenter(view, model);
  }
}
