/*
 * Injects a MineCollectionActivity by taking a presenter from the supplied provider and passing it
 * to the base activity's injection helper. Each injectMembers call asks the provider again, so
 * whether the presenter is shared depends on that provider.
 */
package com.seldetia.app.mod.mycollection;

import com.seldetia.app.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @Description: MineCollectionActivity Dagger MembersInjector
 */

public final class MineCollectionActivity_MembersInjector implements MembersInjector<MineCollectionActivity> {
  private final Provider<MineCollectionPresenter> presenterProvider;

  public MineCollectionActivity_MembersInjector(Provider<MineCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineCollectionActivity> create(Provider<MineCollectionPresenter> presenterProvider) {
    return new MineCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineCollectionActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
