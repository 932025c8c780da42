/*
 * Injector for WBForwardFragment that stores the presenter provider given to create or the
 * constructor. It writes the presenter through the arms library's BaseFragment_MembersInjector,
 * the same base used by WBForwardFragment, instead of the app's own BaseFragmentMembersInjector.
 */
package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.mvp.presenter.WBForwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Puts the presenter into a WBForwardFragment. Each injectMembers call takes one presenter from
 * presenterProvider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
public final class WBForwardFragmentInjector implements MembersInjector<WBForwardFragment> {
    /**
     * Final and assigned once, so this injector always uses the same provider.
     */
    private final Provider<WBForwardPresenter> presenterProvider;

    public WBForwardFragmentInjector(Provider<WBForwardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WBForwardFragment> create(Provider<WBForwardPresenter> presenterProvider) {
        return new WBForwardFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WBForwardFragment instance) {
        // A fresh get() is made on every call; any reuse of presenters is up to the provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
