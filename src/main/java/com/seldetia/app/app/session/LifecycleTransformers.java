/*
 * Passes the view straight to MVPArms' RxLifecycleUtils and returns its transformer, for use with
 * compose on a request stream.
 */
package com.seldetia.app.app.session;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Ends a request when the lifecycle of the view it answers ends.
 */
public final class LifecycleTransformers {
    private LifecycleTransformers() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
