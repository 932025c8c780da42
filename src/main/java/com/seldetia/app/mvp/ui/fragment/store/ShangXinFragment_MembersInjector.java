package com.seldetia.app.mvp.ui.fragment.store;

import com.jess.arms.base.f;
import com.seldetia.app.mvp.presenter.ShangXinPresenter;

import dagger.g;

import javax.inject.Provider;

/**
 * Injects the presenter into a {@link ShangXinFragment}.
 */
public final class ShangXinFragment_MembersInjector implements g<ShangXinFragment> {
  private final Provider<ShangXinPresenter> provider;

  public ShangXinFragment_MembersInjector(
      Provider<ShangXinPresenter> provider) {
    this.provider = provider;
  }

  public static g<ShangXinFragment> create(
      Provider<ShangXinPresenter> provider) {
    return new ShangXinFragment_MembersInjector(provider);
  }

  @Override
  public void a(ShangXinFragment instance) {
    // provider.get() runs on every injection, so whether fragments share one presenter depends on
    // the provider's scope.
    f.a(instance, provider.get());
  }
}
