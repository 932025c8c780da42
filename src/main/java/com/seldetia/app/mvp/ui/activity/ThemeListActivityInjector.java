/*
 * Gives a ThemeListActivity a ThemeListPresenter by reading the stored provider in injectMembers
 * and passing it to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.ThemeListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThemeListActivityInjector implements MembersInjector<ThemeListActivity> {
  private final Provider<ThemeListPresenter> presenterProvider;

  /**
   * Only keeps the provider; building the injector never creates a presenter.
   */
  public ThemeListActivityInjector(Provider<ThemeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThemeListActivity> create(
      Provider<ThemeListPresenter> presenterProvider) {
    return new ThemeListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThemeListActivity instance) {
    // get() is called on each injection, requesting a presenter from the provider every time.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
