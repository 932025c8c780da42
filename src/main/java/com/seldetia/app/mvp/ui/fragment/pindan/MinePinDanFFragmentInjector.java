/*
 * Injector for MinePinDanFFragment that writes the presenter through the arms library's
 * BaseFragment_MembersInjector, the same base used by that fragment. create and the public
 * constructor only store the provider; presenters are fetched from it lazily, one per
 * injectMembers call.
 */
package com.seldetia.app.mvp.ui.fragment.pindan;

import com.seldetia.app.mvp.presenter.MinePinDanFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Puts the presenter into a MinePinDanFFragment. Each injectMembers call takes one presenter from
 * presenterProvider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
public final class MinePinDanFFragmentInjector implements MembersInjector<MinePinDanFFragment> {
    /**
     * Final and set at construction, so the same provider is used for every fragment this injector
     * fills.
     */
    private final Provider<MinePinDanFPresenter> presenterProvider;

    public MinePinDanFFragmentInjector(Provider<MinePinDanFPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MinePinDanFFragment> create(Provider<MinePinDanFPresenter> presenterProvider) {
        return new MinePinDanFFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MinePinDanFFragment instance) {
        // No presenter is cached here; reuse across fragments depends on how the provider is
        // bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
