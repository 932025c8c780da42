/*
 * Fills in the presenter of a FindFragment. create and the constructor only store the presenter
 * provider, and each injectMembers call asks that provider once and passes the result, with the
 * fragment, to BaseFragmentMembersInjector.injectPresenter.
 */
package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.presenter.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragmentInjector implements MembersInjector<FindFragment> {
    private final Provider<FindPresenter> presenterProvider;

    public FindFragmentInjector(Provider<FindPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FindFragment> create(Provider<FindPresenter> presenterProvider) {
        return new FindFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FindFragment instance) {
        // There is one get() per injected fragment, so whether two fragments share a presenter
        // depends on how the provider is bound.
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
