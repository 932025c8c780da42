/*
 * Fills in the presenter of an SqCartFragment. The provider is kept unchanged from create or the
 * constructor, and each injectMembers call takes one presenter from it and passes it to
 * BaseFragmentMembersInjector.injectPresenter along with the fragment.
 */
package com.seldetia.app.mvp.ui.fragment;

import com.seldetia.app.base.BaseFragmentMembersInjector;
import com.seldetia.app.mvp.presenter.SqCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SqCartFragmentInjector implements MembersInjector<SqCartFragment>
{
    private final Provider<SqCartPresenter> presenterProvider;

    public SqCartFragmentInjector(Provider<SqCartPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SqCartFragment> create(Provider<SqCartPresenter> presenterProvider) {
        return new SqCartFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SqCartFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
