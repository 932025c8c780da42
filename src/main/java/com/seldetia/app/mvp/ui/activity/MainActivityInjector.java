/*
 * Connects a MainActivity to a MainPresenter: injectMembers reads the stored provider and passes
 * the result on through BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.MainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  /**
   * Only the provider is saved; no presenter exists until injection is requested.
   */
  public MainActivityInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // One provider lookup per call, made just before the hand-off to the shared helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
