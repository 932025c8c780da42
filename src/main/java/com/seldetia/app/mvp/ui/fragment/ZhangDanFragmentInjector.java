package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.presenter.ZhangdanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into a ZhangDanFragment through BaseFragmentMembersInjector. Each
 * injectMembers call takes one presenter from presenterProvider.
 */
public final class ZhangDanFragmentInjector implements MembersInjector<ZhangDanFragment> {
    private final Provider<ZhangdanPresenter> presenterProvider;

    public ZhangDanFragmentInjector(Provider<ZhangdanPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that wraps the given provider in a new injector.
     */
    public static MembersInjector<ZhangDanFragment> create(Provider<ZhangdanPresenter> presenterProvider) {
        return new ZhangDanFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ZhangDanFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
