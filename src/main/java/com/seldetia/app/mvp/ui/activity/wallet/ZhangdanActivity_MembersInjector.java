/*
 * Puts a presenter into a ZhangdanActivity by asking the provider for one and handing it, with the
 * activity, to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.ZhangdanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhangdanActivity_MembersInjector implements MembersInjector<ZhangdanActivity> {
  private final Provider<ZhangdanPresenter> provider;

  public ZhangdanActivity_MembersInjector(Provider<ZhangdanPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ZhangdanActivity> create(Provider<ZhangdanPresenter> provider) {
    return new ZhangdanActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ZhangdanActivity instance) {
    // The provider is asked again on every injectMembers call, so its scope decides whether the
    // presenter instance is reused.
    BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }
}
