/*
 * Gives a StoreShopAllFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from that provider and sets it as the base fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.seldetia.app.mvp.ui.fragment.store;

import com.seldetia.app.mvp.presenter.StoreShopAllPresenter;

import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;

/**
 * Injects the presenter into a {@link StoreShopAllFragment}.
 */
public final class StoreShopAllFragment_MembersInjector implements MembersInjector<StoreShopAllFragment> {
  private final Provider<StoreShopAllPresenter> provider;

  public StoreShopAllFragment_MembersInjector(
      Provider<StoreShopAllPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<StoreShopAllFragment> create(
      Provider<StoreShopAllPresenter> provider) {
    return new StoreShopAllFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(StoreShopAllFragment instance) {
    // get() runs once for each injection, so the provider's scope decides whether separate
    // fragments receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
