/*
 * Builds MsgDetailPresenter objects for dependency injection from six providers kept since
 * construction. get() delegates to provideInstance, which constructs the presenter from a
 * MessageContract model and View2 view. It then sets the error handler, application, image loader
 * and app manager through the static setters of MsgDetailPresenter_MembersInjector. No instance is
 * kept, so each get() yields a new presenter and queries every provider once. create wraps the
 * providers in a factory, and newInstance runs only the constructor.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.seldetia.app.mvp.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class MsgDetailPresenterFactory implements Factory<MsgDetailPresenter> {
  /**
   * Supplies the model, fetched first and passed as the constructor's first argument.
   */
  private final Provider<MessageContract.Model> model;

  /**
   * Supplies the View2 side of MessageContract, the constructor's second argument.
   */
  private final Provider<MessageContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MsgDetailPresenterFactory(Provider<MessageContract.Model> model,
      Provider<MessageContract.View2> view,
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
  public MsgDetailPresenter get() {
    // Routes through the static builder, so get() and direct static callers share one construction
    // path.
    return provideInstance(
        model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MsgDetailPresenter provideInstance(
      Provider<MessageContract.Model> model,
      Provider<MessageContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {

    MsgDetailPresenter instance =
        new MsgDetailPresenter(model.get(), view.get());

    // Injection follows construction, so these four fields are not set by this code while the
    // constructor runs.
    MsgDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    MsgDetailPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    MsgDetailPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    // The app manager setter is named injectMAppManager in the injector, unlike its three
    // siblings, so both files must change together if it is renamed.
    MsgDetailPresenter_MembersInjector.injectMAppManager(
        instance, appManagerProvider.get());

    return instance;
  }

  public static MsgDetailPresenterFactory create(
      Provider<MessageContract.Model> model,
      Provider<MessageContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MsgDetailPresenterFactory(
      model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager unassigned for the caller
   * to inject.
   */
  public static MsgDetailPresenter newInstance(
      MessageContract.Model model, MessageContract.View2 view) {
    return new MsgDetailPresenter(model, view);
  }
}
