/*
 * Supplies a RealseWeiboActivity with a RealseWeiboPresenter that injectMembers pulls from the
 * stored provider, so the presenter is requested at injection time and not when the injector is
 * created.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.mvp.presenter.RealseWeiboPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class RealseWeiboActivityInjector implements MembersInjector<RealseWeiboActivity> {
  private final Provider<RealseWeiboPresenter> presenterProvider;

  public RealseWeiboActivityInjector(Provider<RealseWeiboPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealseWeiboActivity> create(
      Provider<RealseWeiboPresenter> presenterProvider) {
    // The factory only wraps the provider; nothing is fetched from it until injectMembers is
    // called on an activity.
    return new RealseWeiboActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealseWeiboActivity instance) {
    // This goes through BaseActivity_MembersInjector.injectMPresenter, where the other injectors here call
    // BaseActivityMembersInjector.injectPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
