/*
 * Connects MinePinDanFFragment's three bound fields to views under a source view and later clears
 * them. The constructor looks each id up with findRequiredViewAsType, which fails, naming the
 * quoted field, when an id is missing or has the wrong type. unbind nulls the same fields and
 * drops the target.
 */
package com.seldetia.app.mvp.ui.fragment.pindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.seldetia.app.R;

public class MinePinDanFFragment_ViewBinding implements Unbinder {
    private MinePinDanFFragment target;

    @UiThread
    public MinePinDanFFragment_ViewBinding(MinePinDanFFragment target, View source) {
        // The target is kept only so that unbind can reach the fields it must clear.
        this.target = target;

        target.rvPingtai = Utils.findRequiredViewAsType(source, R.id.rv_pingtai, "field 'rvPingtai'", RecyclerView.class);
        target.srlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'srlRefreshlayout'", SwipeRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinePinDanFFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields the constructor set, in the same order.
        target.rvPingtai = null;
        target.srlRefreshlayout = null;
        target.multipleStatusView = null;
    }
}
