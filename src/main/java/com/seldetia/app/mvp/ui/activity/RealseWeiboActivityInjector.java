package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.mvp.presenter.RealseWeiboPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that gives RealseWeiboActivity its RealseWeiboPresenter.
 */
public final class RealseWeiboActivityInjector implements MembersInjector<RealseWeiboActivity> {
  private final Provider<RealseWeiboPresenter> presenterProvider;

  public RealseWeiboActivityInjector(Provider<RealseWeiboPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealseWeiboActivity> create(
      Provider<RealseWeiboPresenter> presenterProvider) {
    return new RealseWeiboActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealseWeiboActivity instance) {
    // This goes through com.jess.arms.base.c.a, where the other injectors here call
    // BaseActivityMembersInjector.injectPresenter.
    com.jess.arms.base.c.a(instance, presenterProvider.get());
  }
}
