package com.jess.arms.utils;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/**
 * Stand-in for MVPArms' RxLifecycleUtils: only the members this app calls. A request ends when
 * the view's lifecycle ends, for views that have an RxLifecycle lifecycle (the MVPArms base
 * activity and fragment); for any other view it runs to its end.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        // MVPArms throws IllegalArgumentException for a view without a lifecycle; here such a view
        // gets a binding that never ends its request.
        return RxLifecycle.bind(Observable.never());
    }
}
