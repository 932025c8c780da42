/*
 * Delivers a MsgDetailPresenter to a MsgDetailActivity: injectMembers pulls it from the stored
 * provider and hands it to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.MsgDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MsgDetailActivityInjector implements MembersInjector<MsgDetailActivity> {
  private final Provider<MsgDetailPresenter> presenterProvider;

  /**
   * Keeps the provider unread, so creating this injector has no effect on presenter creation.
   */
  public MsgDetailActivityInjector(Provider<MsgDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MsgDetailActivity> create(
      Provider<MsgDetailPresenter> presenterProvider) {
    return new MsgDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MsgDetailActivity instance) {
    // The presenter is requested afresh from the provider every time this method runs.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
