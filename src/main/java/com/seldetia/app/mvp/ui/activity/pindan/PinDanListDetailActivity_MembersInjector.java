/*
 * Hands a PinDanListDetailActivity its presenter: the provider given at construction is asked for
 * one presenter per injectMembers call, and BaseActivityMembersInjector.injectPresenter stores it
 * on the activity.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.PinDanListDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDanListDetailActivity_MembersInjector
    implements MembersInjector<PinDanListDetailActivity> {
  /**
   * This provider is the only state, is final, and is set once by the constructor or by create.
   */
  private final Provider<PinDanListDetailPresenter> mPresenterProvider;

  public PinDanListDetailActivity_MembersInjector(
      Provider<PinDanListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinDanListDetailActivity> create(
      Provider<PinDanListDetailPresenter> mPresenterProvider) {
    return new PinDanListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinDanListDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
