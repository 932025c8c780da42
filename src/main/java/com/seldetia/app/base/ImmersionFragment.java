/*
 * Adds calls into the com.gyf.barlibrary library to the lazy fragment. They run when the fragment
 * is visible, bar-enabled and loaded, either as its view is created or when its visibility hint
 * turns true. The object built in initImmersionBar is kept for subclasses.
 */
package com.seldetia.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 配置沉浸式状态栏的 Fragment 父类.
 *
 */
public abstract class ImmersionFragment extends BaseLazyFragment {

    private com.gyf.barlibrary.f immersionBar;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isUserVisible() && isBarEnabled() && isLoaded()) {
            initImmersionBar().f();
        }
        if (getStatusBarViewId() > 0) {
            com.gyf.barlibrary.f.a(activity, findView(getStatusBarViewId()));
        }
    }

    protected com.gyf.barlibrary.f getImmersionBar() {
        return immersionBar;
    }

    private com.gyf.barlibrary.f initImmersionBar() {
        immersionBar = com.gyf.barlibrary.f.a(this)
                .b(isImmersionEnabled())
                .g(true);
        return immersionBar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            // immersionBar is set only once initImmersionBar has run, so this check covers
            // fragments that never met the visible, enabled and loaded conditions.
            immersionBar.g();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isBarEnabled() && isLoaded()) {
            initImmersionBar().f();
        }
    }

    @Override
    public boolean isBarEnabled() {
        return false;
    }

    protected boolean isImmersionEnabled() {
        return true;
    }
}
