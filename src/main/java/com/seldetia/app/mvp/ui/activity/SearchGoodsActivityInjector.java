/*
 * Gives a SearchGoodsActivity the SearchGoodsPresenter produced by its stored provider, passed on
 * via BaseActivityMembersInjector.injectPresenter within injectMembers.
 */
package com.seldetia.app.mvp.ui.activity;

import com.seldetia.app.base.BaseActivityMembersInjector;
import com.seldetia.app.mvp.presenter.SearchGoodsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchGoodsActivityInjector implements MembersInjector<SearchGoodsActivity> {
  private final Provider<SearchGoodsPresenter> presenterProvider;

  /**
   * Holds the provider for later; building the injector never asks it for a presenter.
   */
  public SearchGoodsActivityInjector(Provider<SearchGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchGoodsActivity> create(
      Provider<SearchGoodsPresenter> presenterProvider) {
    return new SearchGoodsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsActivity instance) {
    // Each injection makes its own provider call before the hand-off to the shared helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
