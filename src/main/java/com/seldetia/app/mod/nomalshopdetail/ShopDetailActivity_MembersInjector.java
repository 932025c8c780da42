/*
 * Dagger members injector that gives a ShopDetailActivity its presenter: create wraps a presenter
 * provider, and each injectMembers call pulls one presenter from that provider and hands it, with
 * the activity, to the base activity members injector.
 */
package com.seldetia.app.mod.nomalshopdetail;

import com.seldetia.app.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  private final Provider<ShopDetailPresenter> presenterProvider;

  public ShopDetailActivity_MembersInjector(Provider<ShopDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopDetailActivity> create(
      Provider<ShopDetailPresenter> presenterProvider) {
    return new ShopDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailActivity instance) {
    // The provider is asked again on every call, so injecting twice gives a second presenter
    // unless that provider caches.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
