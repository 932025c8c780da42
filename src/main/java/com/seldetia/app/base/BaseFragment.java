/*
 * Both the ViewPager visibility hint and show or hide by the host end in onVisibleChanged, after
 * the framework's own handling. Subclasses override onVisibleChanged, and setData is an empty
 * override of the MVPArms hook.
 */
package com.seldetia.app.base;

import android.support.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

/**
 * The app's fragment base on the MVPArms one, with a callback when the fragment is shown or
 * hidden, in a ViewPager or by its host's show and hide.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {

    protected final String TAG = this.getClass().getSimpleName();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibleChanged(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is inverted so that true always means visible.
        onVisibleChanged(!hidden);
    }

    protected void onVisibleChanged(boolean isVisible) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
