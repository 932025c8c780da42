/*
 * Supplies CommonShopActivity with its presenter: injectMembers takes one CommonShopPresenter from
 * the provider and hands it to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mod.nomalshoping;

import com.seldetia.app.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonShopActivity_MembersInjector
    implements MembersInjector<CommonShopActivity> {
  private final Provider<CommonShopPresenter> presenterProvider;

  public CommonShopActivity_MembersInjector(
      Provider<CommonShopPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonShopActivity> create(
      Provider<CommonShopPresenter> presenterProvider) {
    return new CommonShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonShopActivity instance) {
    // The provider is read on every injection, so the activity gets whatever it returns at that
    // moment.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
