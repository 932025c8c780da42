/*
 * Binds the fragment's three @BindView fields to views found in the inflated layout, and sets them
 * back to null on unbind.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.seldetia.app.R;

public class FullorderListFragment_ViewBinding implements Unbinder {
    private FullorderListFragment fragment;

    @UiThread
    public FullorderListFragment_ViewBinding(FullorderListFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and the error names the field.
        fragment.mRvPingtai =  Utils.findRequiredViewAsType(source, R.id.rv_pingtai, "field 'mRvPingtai'", RecyclerView.class);
        fragment.mSrlRefreshlayout =  Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
        fragment.mMultipleStatusView =  Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullorderListFragment t = this.fragment;
        // A second unbind throws, because the first one already cleared the fragment reference.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        t.mRvPingtai = null;
        t.mSrlRefreshlayout = null;
        t.mMultipleStatusView = null;
    }
}
