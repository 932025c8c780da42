/*
 * Injects a SelectorTopicPresenter into a SelectorTopicActivity by reading the stored provider in
 * injectMembers and handing the presenter to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.SelectorTopicPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectorTopicActivityInjector implements MembersInjector<SelectorTopicActivity> {
  private final Provider<SelectorTopicPresenter> presenterProvider;

  /**
   * Stores only the provider; no presenter is requested until injection time.
   */
  public SelectorTopicActivityInjector(Provider<SelectorTopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectorTopicActivity> create(
      Provider<SelectorTopicPresenter> presenterProvider) {
    return new SelectorTopicActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectorTopicActivity instance) {
    // One get() per invocation, so calling this twice requests two presenters from the provider.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
