/*
 * Puts a presenter into a TiXianActivity by asking the provider for one and handing it, with the
 * activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.TiXianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianActivity_MembersInjector implements MembersInjector<TiXianActivity> {
  private final Provider<TiXianPresenter> provider;

  public TiXianActivity_MembersInjector(Provider<TiXianPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TiXianActivity> create(Provider<TiXianPresenter> provider) {
    return new TiXianActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TiXianActivity instance) {
    // The provider is asked on every injectMembers call, so its scope decides whether separate
    // activities share one presenter.
    BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }
}
