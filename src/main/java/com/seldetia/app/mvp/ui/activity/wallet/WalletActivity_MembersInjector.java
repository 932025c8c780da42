/*
 * Puts a presenter into a WalletActivity by asking the provider for one and passing it, with the
 * activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<WalletPresenter> provider;

  public WalletActivity_MembersInjector(Provider<WalletPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<WalletActivity> create(Provider<WalletPresenter> provider) {
    return new WalletActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The provider is asked on every call, so its scope decides whether a presenter instance is
    // reused.
    BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }
}
