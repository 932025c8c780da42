/*
 * Gives a MineReceiptAddressActivity a MineReceiptAddressPresenter, the same presenter type
 * AddedReceiptActivityInjector serves, by reading the stored provider in injectMembers and passing
 * the result to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineReceiptAddressActivityInjector implements
    MembersInjector<MineReceiptAddressActivity> {
  private final Provider<MineReceiptAddressPresenter> presenterProvider;

  public MineReceiptAddressActivityInjector(
      Provider<MineReceiptAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut that builds the injector around the given provider and exposes it as a
   * MembersInjector.
   */
  public static MembersInjector<MineReceiptAddressActivity> create(
      Provider<MineReceiptAddressPresenter> presenterProvider) {
    return new MineReceiptAddressActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineReceiptAddressActivity instance) {
    // get() is called here on each injection rather than once at construction.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
