/*
 * Fills an EvaluationActivity with an EvaluationPresenter taken from the stored provider, using
 * BaseActivityMembersInjector.injectPresenter each time injectMembers is invoked.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.EvaluationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluationActivityInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> presenterProvider;

  /**
   * Only keeps the provider; nothing is fetched here, so building the injector never triggers
   * creation of a presenter.
   */
  public EvaluationActivityInjector(Provider<EvaluationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluationActivity> create(
      Provider<EvaluationPresenter> presenterProvider) {
    return new EvaluationActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    // Each call fetches a fresh value from the provider before handing it on with the activity.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
