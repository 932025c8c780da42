/*
 * Provides a SetPayPwdActivity with its SetPayPwdPresenter, drawn from the stored provider when
 * injectMembers runs and forwarded through BaseActivityMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.SetPayPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetPayPwdActivityInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<SetPayPwdPresenter> presenterProvider;

  public SetPayPwdActivityInjector(Provider<SetPayPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the provider in a new injector and returns it under the MembersInjector type.
   */
  public static MembersInjector<SetPayPwdActivity> create(
      Provider<SetPayPwdPresenter> presenterProvider) {
    return new SetPayPwdActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // The provider is queried during injection rather than at construction, once per call.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
