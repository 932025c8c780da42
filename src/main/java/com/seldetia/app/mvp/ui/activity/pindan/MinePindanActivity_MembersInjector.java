/*
 * Supplies a MinePindanActivity with its presenter: each injectMembers call asks the stored
 * provider for a presenter and passes it, with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.MinePindanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePindanActivity_MembersInjector implements MembersInjector<MinePindanActivity> {
  /**
   * The provider is queried on every injectMembers call, so whether two activities share a
   * presenter depends on how this provider was built.
   */
  private final Provider<MinePindanPresenter> mPresenterProvider;

  public MinePindanActivity_MembersInjector(Provider<MinePindanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MinePindanActivity> create(
      Provider<MinePindanPresenter> mPresenterProvider) {
    return new MinePindanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MinePindanActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
