/*
 * Builds SelectorTopicPresenter objects. The TopicContract model and view go into the constructor,
 * then the error handler, Application, ImageLoader and AppManager are set field by field through
 * SelectorTopicPresenter_MembersInjector's static setters. The factory holds six providers and no
 * presenter, so every get runs createPresenter and newPresenter again. Each build queries every
 * provider once and returns a distinct instance.
 */
package com.seldetia.app.mvp.presenter;

import android.app.Application;

import com.seldetia.app.mvp.contract.TopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SelectorTopicPresenterFactory implements Factory<SelectorTopicPresenter> {
  /**
   * Holds the provider of the TopicContract.Model given to the constructor first; model holds the
   * View2 given second.
   */
  private final Provider<TopicContract.Model> view;

  private final Provider<TopicContract.View2> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without querying them.
   */
  public SelectorTopicPresenterFactory(Provider<TopicContract.Model> view,
      Provider<TopicContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public SelectorTopicPresenter get() {
    return createPresenter();
  }

  public SelectorTopicPresenter createPresenter() {
    return newPresenter(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works on any six providers, not just this factory's. The build has two steps: construction
   * with two arguments, then four field assignments.
   */
  public static SelectorTopicPresenter newPresenter(Provider<TopicContract.Model> view,
      Provider<TopicContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    SelectorTopicPresenter selectorTopicPresenter = new SelectorTopicPresenter(view.get(), model.get());
    // These assignments come after the constructor returns, so the constructor cannot use the
    // error handler, Application, ImageLoader or AppManager obtained here.
    SelectorTopicPresenter_MembersInjector.injectErrorHandler(selectorTopicPresenter, rxErrorHandlerProvider.get());
    SelectorTopicPresenter_MembersInjector.injectApplication(selectorTopicPresenter, applicationProvider.get());
    SelectorTopicPresenter_MembersInjector.injectImageLoader(selectorTopicPresenter, imageLoaderProvider.get());
    SelectorTopicPresenter_MembersInjector.injectAppManager(selectorTopicPresenter, appManagerProvider.get());
    return selectorTopicPresenter;
  }

  public static SelectorTopicPresenterFactory create(Provider<TopicContract.Model> view,
      Provider<TopicContract.View2> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectorTopicPresenterFactory(view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the four field assignments, leaving those fields as the constructor sets them.
   */
  public static SelectorTopicPresenter newInstance(TopicContract.Model view,
      TopicContract.View2 model) {
    return new SelectorTopicPresenter(view, model);
  }
}
