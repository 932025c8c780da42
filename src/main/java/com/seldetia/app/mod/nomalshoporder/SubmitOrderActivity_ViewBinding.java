/*
 * Binds SubmitOrderActivity's layout views to its fields and routes clicks on the payment text and
 * the address row to onViewClicked. The constructor resolves views under a root view. unbind
 * reverses every assignment, may be called at most once, and leaves the activity's view fields
 * null.
 */
package com.seldetia.app.mod.nomalshoporder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetia.app.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null also marks the binding as already unbound.
     */
    private SubmitOrderActivity target;
    /**
     * Kept so unbind can detach this listener, even though the address row has no field on the
     * activity.
     */
    private View viewSelectAddress;
    private View viewPayment;

    @UiThread
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the quoted field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mRvGodos = Utils.findRequiredViewAsType(source, R.id.rv_godos, "field 'mRvGodos'", RecyclerView.class);
        target.mTvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable, "field 'mTvAmountPayable'", TextView.class);
        target.mLlYou = Utils.findRequiredViewAsType(source, R.id.ll_you, "field 'mLlYou'", LinearLayout.class);
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The payment view is both a field and a click source, so it is found once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
        target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        viewPayment = view;
        // The debouncing listener ignores clicks on bound views until it re-enables itself by
        // posting to the main thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'onViewClicked'");
        viewSelectAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitOrderActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvAddress = null;
        target.mTvName = null;
        target.mRvGodos = null;
        target.mTvAmountPayable = null;
        target.mLlYou = null;
        target.mTvNo = null;
        target.tvTitle = null;
        target.tvPayment = null;

        // Listeners are removed before the references are dropped, so the anonymous listener
        // classes stop holding the activity.
        viewPayment.setOnClickListener(null);
        viewPayment = null;
        viewSelectAddress.setOnClickListener(null);
        viewSelectAddress = null;
    }
}
