/*
 * Builds MineThreePresenter objects for dependency injection from six providers held since
 * construction. Each get() call goes through provideInstance, which first constructs the presenter
 * from a model and a View2 view. It then assigns the error handler, application, image loader and
 * app manager through the static setters of MineThreePresenter_MembersInjector. Nothing is cached
 * here, so every get() returns a new presenter and asks each provider once. create builds the
 * factory, while newInstance only runs the constructor and leaves the four fields for the caller
 * to set.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.MineInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class MineThreePresenterFactory implements Factory<MineThreePresenter> {
  /**
   * Supplies the MineInfoContract model, passed as the first constructor argument.
   */
  private final Provider<MineInfoContract.Model> model;

  /**
   * Supplies the View2 form of the MineInfoContract view, passed as the second constructor
   * argument.
   */
  private final Provider<MineInfoContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineThreePresenterFactory(Provider<MineInfoContract.Model> model,
      Provider<MineInfoContract.View2> view,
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
  public MineThreePresenter get() {
    // Delegates to the static builder with the stored providers, so both paths build the presenter
    // the same way.
    return provideInstance(
        model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MineThreePresenter provideInstance(
      Provider<MineInfoContract.Model> model,
      Provider<MineInfoContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    // The model is fetched before the view, and both before any field is assigned.
    MineThreePresenter instance =
        new MineThreePresenter(model.get(), view.get());

    // The field setters run only after the constructor returns, so code in the constructor cannot
    // see these four values.
    MineThreePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MineThreePresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    MineThreePresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MineThreePresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());

    return instance;
  }

  public static MineThreePresenterFactory create(
      Provider<MineInfoContract.Model> model,
      Provider<MineInfoContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineThreePresenterFactory(
      model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four field assignments, so a presenter from here needs them injected separately
   * before use.
   */
  public static MineThreePresenter newInstance(
      MineInfoContract.Model model, MineInfoContract.View2 view) {
    return new MineThreePresenter(model, view);
  }
}
