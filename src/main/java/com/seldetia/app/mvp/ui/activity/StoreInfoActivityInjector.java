/*
 * Injects a StoreInfoPresenter into a StoreInfoActivity, getting it from the stored provider
 * inside injectMembers and sending it through BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.StoreInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreInfoActivityInjector implements MembersInjector<StoreInfoActivity> {
  private final Provider<StoreInfoPresenter> presenterProvider;

  public StoreInfoActivityInjector(Provider<StoreInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same effect as the constructor; the result is typed as MembersInjector for callers.
   */
  public static MembersInjector<StoreInfoActivity> create(
      Provider<StoreInfoPresenter> presenterProvider) {
    return new StoreInfoActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreInfoActivity instance) {
    // The lookup is repeated for each call, so the provider must be ready whenever injection
    // happens.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
