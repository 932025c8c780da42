/*
 * Injects the presenter into the order detail activity. It holds a Provider and, on each
 * injectMembers call, takes a presenter from that Provider and hands it to
 * BaseActivityMembersInjector.injectPresenter. The static create method builds the same injector
 * as the constructor.
 */
package com.seldetia.app.mvp.ui.activity.order;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.XqOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XqOrderDetailActivity_MembersInjector implements MembersInjector<XqOrderDetailActivity> {
  private final Provider<XqOrderDetailPresenter> presenterProvider;

  public XqOrderDetailActivity_MembersInjector(Provider<XqOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<XqOrderDetailActivity> create(
      Provider<XqOrderDetailPresenter> presenterProvider) {
    return new XqOrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(XqOrderDetailActivity instance) {
    // Each injection calls get(), so whether the activity gets a new or a shared presenter depends
    // on the provider.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
