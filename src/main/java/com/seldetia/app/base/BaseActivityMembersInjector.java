/*
 * Gives the Dagger components one typed call that forwards to the MVPArms injector, which sets the
 * presenter field of the MVPArms base activity.
 */
package com.seldetia.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

/**
 * Sets the presenter of a BaseActivity, as Dagger's injector for the MVPArms base does.
 */
public final class BaseActivityMembersInjector {
    private BaseActivityMembersInjector() {
    }

    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
