/*
 * Gives a ShangXinFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from that provider and sets it as the base fragment's mPresenter.
 */
package com.seldetia.app.mvp.ui.fragment.store;

import com.seldetia.app.mvp.presenter.ShangXinPresenter;

import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;

/**
 * Injects the presenter into a {@link ShangXinFragment}.
 */
public final class ShangXinFragment_MembersInjector implements MembersInjector<ShangXinFragment> {
  private final Provider<ShangXinPresenter> provider;

  public ShangXinFragment_MembersInjector(
      Provider<ShangXinPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ShangXinFragment> create(
      Provider<ShangXinPresenter> provider) {
    return new ShangXinFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ShangXinFragment instance) {
    // get() is called once for each injected fragment, so whether two fragments share a presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
