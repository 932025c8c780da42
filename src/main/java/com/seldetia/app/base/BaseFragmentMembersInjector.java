/*
 * Gives the Dagger components one typed call that forwards to the MVPArms injector, which sets the
 * presenter field of the MVPArms base fragment.
 */
package com.seldetia.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a BaseFragment, as Dagger's injector for the MVPArms base does.
 */
public final class BaseFragmentMembersInjector {
    private BaseFragmentMembersInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    }
}
