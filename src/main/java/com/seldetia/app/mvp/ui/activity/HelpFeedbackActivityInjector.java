/*
 * Injects a HelpFeedbackPresenter into a HelpFeedbackActivity: the provider held in the one field
 * is read in injectMembers and its result passed to BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.HelpFeedbackPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpFeedbackActivityInjector implements MembersInjector<HelpFeedbackActivity> {
  private final Provider<HelpFeedbackPresenter> presenterProvider;

  /**
   * Stores the provider as is; it is first used when injectMembers runs, not here.
   */
  public HelpFeedbackActivityInjector(Provider<HelpFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFeedbackActivity> create(
      Provider<HelpFeedbackPresenter> presenterProvider) {
    return new HelpFeedbackActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpFeedbackActivity instance) {
    // Every invocation asks the provider once, then forwards that presenter together with the
    // activity.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
