/*
 * Butterknife binding for OrderSubmitActivity. The constructor looks up each required view by id
 * under the given root, casts it to the field's type and stores it on the activity. It also wires
 * the payment and address-selection views to the activity's onViewClicked. unbind() reverses this
 * by nulling every field and removing the two click listeners, and it may run only once per
 * binding.
 */
package com.seldetia.app.mod.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetia.app.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
    /**
     * unbind() sets this to null, which marks the binding as already undone.
     */
    private OrderSubmitActivity target;
    /**
     * The two clickable views are kept so that unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View viewPayment;
    private View viewSelectAddress;

    @UiThread
    public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
        // The window's decor view is the lookup root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If an id is missing or a view has the wrong type, Utils throws with the quoted field name in
     * its message. The layout must therefore contain every view listed below.
     */
    @UiThread
    public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rvGodos = Utils.findRequiredViewAsType(source, R.id.rv_godos, "field 'rvGodos'", RecyclerView.class);
        target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable, "field 'tvAmountPayable'", TextView.class);
        target.llYou = Utils.findRequiredViewAsType(source, R.id.ll_you, "field 'llYou'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view is fetched as a plain View first, so the same reference can be cast into the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
        target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        viewPayment = view;
        // DebouncingOnClickListener ignores repeat clicks until the first one's handling has
        // posted back. A quick double tap on pay therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same method with the clicked view, so the target has to
                // tell them apart by that view.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
        target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
        viewSelectAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtSfz = Utils.findRequiredViewAsType(source, R.id.edt_sfz, "field 'edtSfz'", EditText.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
        target.btnDdSave = Utils.findRequiredViewAsType(source, R.id.btn_dd_save, "field 'btnDdSave'", Button.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        target.tvZcDpName = Utils.findRequiredViewAsType(source, R.id.tv_zc_dp_name, "field 'tvZcDpName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.llToolbarBg = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_bg, "field 'llToolbarBg'", LinearLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSubmitActivity target = this.target;
        // A second unbind() throws rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first lets the check above catch every later call.
        this.target = null;

        target.tvAddress = null;
        target.tvName = null;
        target.rvGodos = null;
        target.tvAmountPayable = null;
        target.llYou = null;
        target.tvTitle = null;
        target.tvPayment = null;
        target.llSelectAddress = null;
        target.edtSfz = null;
        target.tvDiscount = null;
        target.llCoupon = null;
        target.tvIntegral = null;
        target.llIntegral = null;
        target.btnDdSave = null;
        target.flLayout = null;
        target.tvZcDpName = null;
        target.tvNo = null;
        target.toolBar = null;
        target.llToolbarBg = null;
        target.button = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        viewPayment.setOnClickListener(null);
        viewPayment = null;
        viewSelectAddress.setOnClickListener(null);
        viewSelectAddress = null;
    }
}
