/*
 * Supplies a HomeMsgActivity with the HomeMsgPresenter from its stored provider, forwarding both
 * to BaseActivityMembersInjector.injectPresenter inside injectMembers.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.HomeMsgPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeMsgActivityInjector implements MembersInjector<HomeMsgActivity> {
  private final Provider<HomeMsgPresenter> presenterProvider;

  public HomeMsgActivityInjector(Provider<HomeMsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type instead of the
   * concrete class.
   */
  public static MembersInjector<HomeMsgActivity> create(
      Provider<HomeMsgPresenter> presenterProvider) {
    return new HomeMsgActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeMsgActivity instance) {
    // The provider is consulted on each injection, so repeated calls each request a presenter from
    // it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
