/*
 * Fills in the presenter of a FollowFragment. The provider is stored once by create or the
 * constructor, and each injectMembers call fetches one presenter from it and passes it to
 * BaseFragmentMembersInjector.injectPresenter together with the fragment.
 */
package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragmentInjector implements MembersInjector<FollowFragment> {
    private final Provider<FollowPresenter> presenterProvider;

    public FollowFragmentInjector(Provider<FollowPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowFragment> create(Provider<FollowPresenter> presenterProvider) {
        return new FollowFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FollowFragment instance) {
        // get() runs on every call, so injecting the same fragment twice fetches a presenter
        // twice.
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
