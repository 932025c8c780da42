package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Puts the presenter into a HomeFragment. Each injectMembers call takes one presenter from
 * presenterProvider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter> presenterProvider;

    public HomeFragmentInjector(Provider<HomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that wraps the given provider in a new injector.
     */
    public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
        return new HomeFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
    }
}
