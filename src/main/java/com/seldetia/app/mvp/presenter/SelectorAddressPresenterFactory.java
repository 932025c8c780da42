/*
 * Creates SelectorAddressPresenter objects from NoticeContract model and view providers plus
 * providers for the error handler, Application, ImageLoader and AppManager. The first two go into
 * the constructor, and the other four are assigned afterwards through
 * SelectorAddressPresenter_MembersInjector's static setters. The factory keeps only the providers,
 * so each get, via createPresenter and newPresenter, yields a new presenter with freshly fetched
 * dependencies.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.seldetia.app.mvp.contract.NoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SelectorAddressPresenterFactory implements Factory<SelectorAddressPresenter> {
  /**
   * Supplies the NoticeContract.Model passed first to the SelectorAddressPresenter constructor;
   * model supplies the View2 passed second.
   */
  private final Provider<NoticeContract.Model> view;

  private final Provider<NoticeContract.View2> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here. Errors from a provider appear only when get builds a presenter.
   */
  public SelectorAddressPresenterFactory(Provider<NoticeContract.Model> view,
      Provider<NoticeContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public SelectorAddressPresenter get() {
    return createPresenter();
  }

  public SelectorAddressPresenter createPresenter() {
    return newPresenter(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SelectorAddressPresenter newPresenter(Provider<NoticeContract.Model> view,
      Provider<NoticeContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor receives only the model and view. This path has not yet assigned the four
    // fields below while it runs.
    SelectorAddressPresenter selectorAddressPresenter = new SelectorAddressPresenter(view.get(), model.get());
    // The four setters run in a fixed order, each with a value fetched just for this presenter.
    SelectorAddressPresenter_MembersInjector.injectErrorHandler(selectorAddressPresenter, rxErrorHandlerProvider.get());
    SelectorAddressPresenter_MembersInjector.injectApplication(selectorAddressPresenter, applicationProvider.get());
    SelectorAddressPresenter_MembersInjector.injectImageLoader(selectorAddressPresenter, imageLoaderProvider.get());
    SelectorAddressPresenter_MembersInjector.injectAppManager(selectorAddressPresenter, appManagerProvider.get());
    return selectorAddressPresenter;
  }

  public static SelectorAddressPresenterFactory create(Provider<NoticeContract.Model> view,
      Provider<NoticeContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectorAddressPresenterFactory(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Supplies only the constructor arguments. The four other fields stay as the constructor sets
   * them until something such as SelectorAddressPresenter_MembersInjector.injectMembers fills
   * them.
   */
  public static SelectorAddressPresenter newInstance(NoticeContract.Model view,
      NoticeContract.View2 model) {
    return new SelectorAddressPresenter(view, model);
  }
}
