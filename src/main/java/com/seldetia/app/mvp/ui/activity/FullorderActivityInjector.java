/*
 * Hands a FullorderActivity the FullorderPresenter its stored provider yields, doing the work in
 * injectMembers through BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.FullorderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FullorderActivityInjector implements MembersInjector<FullorderActivity> {
  private final Provider<FullorderPresenter> presenterProvider;

  public FullorderActivityInjector(Provider<FullorderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the provider in a new injector and returns it under the MembersInjector interface.
   */
  public static MembersInjector<FullorderActivity> create(
      Provider<FullorderPresenter> presenterProvider) {
    return new FullorderActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FullorderActivity instance) {
    // The presenter is looked up at this moment, so one injector can serve many activities, one
    // provider call each.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
