package com.seldetia.app.mvp.ui.fragment.store;

import com.jess.arms.base.f;
import com.seldetia.app.mvp.presenter.StoreShopAllPresenter;

import dagger.g;

import javax.inject.Provider;

/**
 * Injects the presenter into a {@link StoreShopAllFragment}.
 */
public final class StoreShopAllFragment_MembersInjector implements g<StoreShopAllFragment> {
  private final Provider<StoreShopAllPresenter> provider;

  public StoreShopAllFragment_MembersInjector(
      Provider<StoreShopAllPresenter> provider) {
    this.provider = provider;
  }

  public static g<StoreShopAllFragment> create(
      Provider<StoreShopAllPresenter> provider) {
    return new StoreShopAllFragment_MembersInjector(provider);
  }

  @Override
  public void a(StoreShopAllFragment instance) {
    // The provider is asked again on each call, so presenter sharing between fragment instances is
    // decided by how the provider is scoped.
    f.a(instance, provider.get());
  }
}
