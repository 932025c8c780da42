/*
 * Gives a PinDanDetailActivity its presenter by taking one from the provider held since
 * construction and handing it to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.PinDanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDanDetailActivity_MembersInjector
    implements MembersInjector<PinDanDetailActivity> {
  private final Provider<PinDanDetailPresenter> mPresenterProvider;

  public PinDanDetailActivity_MembersInjector(
      Provider<PinDanDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<PinDanDetailActivity> create(
      Provider<PinDanDetailPresenter> mPresenterProvider) {
    return new PinDanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PinDanDetailActivity instance) {
    // A new get() happens per injected activity, so nothing is cached here.
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
