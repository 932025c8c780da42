/*
 * Gives an AddedReceiptActivity its MineReceiptAddressPresenter: the provider is stored at
 * construction and read only when injectMembers runs, then the presenter goes to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.MineReceiptAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddedReceiptActivityInjector implements
    MembersInjector<AddedReceiptActivity> {
  private final Provider<MineReceiptAddressPresenter> presenterProvider;

  public AddedReceiptActivityInjector(
      Provider<MineReceiptAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddedReceiptActivity> create(
      Provider<MineReceiptAddressPresenter> presenterProvider) {
    return new AddedReceiptActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddedReceiptActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice requests a
    // second presenter from it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
