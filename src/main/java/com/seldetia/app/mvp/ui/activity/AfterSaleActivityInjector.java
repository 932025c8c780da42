/*
 * Passes an AfterSalePresenter from a stored provider into an AfterSaleActivity through
 * BaseActivityMembersInjector.injectPresenter whenever injectMembers is called.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.AfterSalePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AfterSaleActivityInjector implements MembersInjector<AfterSaleActivity> {
  private final Provider<AfterSalePresenter> presenterProvider;

  public AfterSaleActivityInjector(Provider<AfterSalePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector; it does the same as calling
   * the constructor.
   */
  public static MembersInjector<AfterSaleActivity> create(
      Provider<AfterSalePresenter> presenterProvider) {
    return new AfterSaleActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AfterSaleActivity instance) {
    // get() runs at injection time, not when the injector is built, so the provider only has to be
    // usable by then.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
