/*
 * Fills in the presenter of a MineThreeFragment. create and the public constructor both just keep
 * the provider, and injectMembers pulls one presenter from it per call and hands it, with the
 * fragment, to BaseFragmentMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.presenter.MineThreePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineThreeFragmentInjector implements MembersInjector<MineThreeFragment>
{
    private final Provider<MineThreePresenter> presenterProvider;

    public MineThreeFragmentInjector(Provider<MineThreePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MineThreeFragment> create(Provider<MineThreePresenter> presenterProvider) {
        return new MineThreeFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MineThreeFragment instance) {
        // Whether repeated calls yield the same presenter is decided by the provider, not here.
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
