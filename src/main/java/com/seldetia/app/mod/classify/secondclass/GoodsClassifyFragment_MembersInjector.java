/*
 * Puts a GoodsClassifyPresenter into a GoodsClassifyFragment. Each injectMembers call takes one
 * presenter from the provider and passes it to BaseFragmentMembersInjector.injectPresenter, so
 * whether fragments share a presenter depends on how that provider caches.
 */
package com.seldetia.app.mod.classify.secondclass;

import com.seldetia.app.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsClassifyFragment_MembersInjector implements MembersInjector<GoodsClassifyFragment> {
  private final Provider<GoodsClassifyPresenter> presenterProvider;

  public GoodsClassifyFragment_MembersInjector(Provider<GoodsClassifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsClassifyFragment> create(Provider<GoodsClassifyPresenter> presenterProvider) {
    return new GoodsClassifyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsClassifyFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
