/*
 * Dagger members injector for FullorderListFragment. create wraps a presenter provider, and each
 * injectMembers call pulls a presenter from it and passes it to
 * BaseFragmentMembersInjector.injectPresenter, which sets the field declared on the fragment's
 * base class.
 */
package com.seldetia.app.mod.nomalshoporder;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.presenter.FullorderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullorderListFragmentMembersInjector
        implements MembersInjector<FullorderListFragment> {
    private final Provider<FullorderListPresenter> presenterProvider;

    public FullorderListFragmentMembersInjector(Provider<FullorderListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FullorderListFragment> create(
            Provider<FullorderListPresenter> presenterProvider) {
        return new FullorderListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FullorderListFragment instance) {
        // Calls get on every injection, so whether fragments share a presenter depends on the
        // provider passed in.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
