/*
 * Injector for WBCommentFragment that writes through the arms library's
 * BaseFragment_MembersInjector rather than the app's own BaseFragmentMembersInjector. The static
 * create method and the public constructor are interchangeable; both only keep the provider.
 */
package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.mvp.presenter.WBCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Puts the presenter into a WBCommentFragment. Each injectMembers call takes one presenter from
 * presenterProvider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
public final class WBCommentFragmentInjector implements MembersInjector<WBCommentFragment> {
    /**
     * Final and set once, so a given injector always draws presenters from the same provider.
     */
    private final Provider<WBCommentPresenter> presenterProvider;

    public WBCommentFragmentInjector(Provider<WBCommentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WBCommentFragment> create(Provider<WBCommentPresenter> presenterProvider) {
        return new WBCommentFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WBCommentFragment instance) {
        // Nothing is cached in the injector; presenter reuse is left to the provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
