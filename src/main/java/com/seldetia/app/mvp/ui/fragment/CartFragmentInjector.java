package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.mvp.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Puts the presenter into a CartFragment. Each injectMembers call takes one presenter from
 * presenterProvider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
public final class CartFragmentInjector implements MembersInjector<CartFragment> {
    private final Provider<CartPresenter> presenterProvider;

    public CartFragmentInjector(Provider<CartPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that wraps the given provider in a new injector.
     */
    public static MembersInjector<CartFragment> create(Provider<CartPresenter> presenterProvider) {
        return new CartFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CartFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
