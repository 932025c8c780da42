/*
 * Injects a PinDanListPresenter into a PinDanListActivity: injectMembers pulls one presenter from
 * the held provider and delegates the assignment to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.PinDanListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDanListActivity_MembersInjector
    implements MembersInjector<PinDanListActivity> {
  private final Provider<PinDanListPresenter> mPresenterProvider;

  public PinDanListActivity_MembersInjector(
      Provider<PinDanListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinDanListActivity> create(
      Provider<PinDanListPresenter> mPresenterProvider) {
    return new PinDanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinDanListActivity instance) {
    // The presenter is fetched at injection time, not at construction, so the provider must be
    // ready only once an activity is injected.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
