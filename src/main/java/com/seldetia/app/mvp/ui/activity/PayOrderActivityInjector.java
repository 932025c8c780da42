/*
 * Injects a PayOrderPresenter into a PayOrderActivity, fetching it from the provider only inside
 * injectMembers and routing it through BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.PayOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayOrderActivityInjector implements MembersInjector<PayOrderActivity> {
  private final Provider<PayOrderPresenter> presenterProvider;

  public PayOrderActivityInjector(Provider<PayOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds an injector around the provider and returns it as a MembersInjector, just as the
   * constructor would.
   */
  public static MembersInjector<PayOrderActivity> create(
      Provider<PayOrderPresenter> presenterProvider) {
    return new PayOrderActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayOrderActivity instance) {
    // A lookup happens on each call, so the provider must be usable whenever injection is
    // requested.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
