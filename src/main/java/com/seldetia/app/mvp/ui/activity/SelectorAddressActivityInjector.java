/*
 * Puts a SelectorAddressPresenter into a SelectorAddressActivity: injectMembers reads the stored
 * provider and passes the result, along with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.SelectorAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectorAddressActivityInjector implements
    MembersInjector<SelectorAddressActivity> {
  private final Provider<SelectorAddressPresenter> presenterProvider;

  public SelectorAddressActivityInjector(Provider<SelectorAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, the same as the constructor, returning the injector as a MembersInjector.
   */
  public static MembersInjector<SelectorAddressActivity> create(
      Provider<SelectorAddressPresenter> presenterProvider) {
    return new SelectorAddressActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectorAddressActivity instance) {
    // The provider is read at this point on each call, not cached when the injector is built.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
