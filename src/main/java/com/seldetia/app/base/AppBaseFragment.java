package com.seldetia.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * The fragment base FindFragment names: the same as BaseFragment.
 */
public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {
}
