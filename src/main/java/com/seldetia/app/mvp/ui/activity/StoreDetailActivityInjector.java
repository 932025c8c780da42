/*
 * Hands a StoreDetailActivity the StoreDetailPresenter its provider yields, with injectMembers
 * passing that presenter to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.StoreDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreDetailActivityInjector implements MembersInjector<StoreDetailActivity> {
  private final Provider<StoreDetailPresenter> presenterProvider;

  /**
   * Saves the provider untouched; presenter lookup is deferred until an activity is injected.
   */
  public StoreDetailActivityInjector(Provider<StoreDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreDetailActivity> create(
      Provider<StoreDetailPresenter> presenterProvider) {
    return new StoreDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailActivity instance) {
    // Fetches from the provider anew on every call, then forwards the result along with the
    // instance.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
