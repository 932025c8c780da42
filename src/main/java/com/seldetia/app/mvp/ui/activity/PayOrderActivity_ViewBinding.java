/*
 * Links PayOrderActivity's fields to views found under a root view, and routes clicks on the five
 * payment controls to its onViewClicked. Each field lookup is required, so a missing id or a wrong
 * widget type fails at binding time. The five clickable views are also kept here so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetia.app.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private PayOrderActivity target;

  /**
   * Only the views that got click listeners are kept, so unbind can remove those listeners.
   */
  private View ckZfbView;
  private View ckWeixinView;
  private View ckHdfkView;
  private View tvPaymentView;
  private View cbBalanceView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a Toolbar; the quoted text names the field in
    // the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ck_zfb, "field 'ckZfb' and method 'onViewClicked'");
    target.ckZfb = Utils.castView(view, R.id.ck_zfb, "field 'ckZfb'", CheckBox.class);
    ckZfbView = view;
    // Debouncing drops a rapid repeat click, so one tap cannot, for example, start two payment
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_weixin, "field 'ckWeixin' and method 'onViewClicked'");
    target.ckWeixin = Utils.castView(view, R.id.ck_weixin, "field 'ckWeixin'", CheckBox.class);
    ckWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_hdfk, "field 'ckHdfk' and method 'onViewClicked'");
    target.ckHdfk = Utils.castView(view, R.id.ck_hdfk, "field 'ckHdfk'", CheckBox.class);
    ckHdfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.llToolbarBg = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_bg, "field 'llToolbarBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_balance, "field 'cbBalance' and method 'onViewClicked'");
    target.cbBalance = Utils.castView(view, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    cbBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // Guards against a double unbind by throwing once the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ckZfb = null;
    target.ckWeixin = null;
    target.ckHdfk = null;
    target.tvPayment = null;
    target.tvTitle = null;
    target.flLayout = null;
    target.tvSave = null;
    target.rlSave = null;
    target.button = null;
    target.llToolbarBg = null;
    target.cbBalance = null;
    target.llBalance = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    ckZfbView.setOnClickListener(null);
    ckZfbView = null;
    ckWeixinView.setOnClickListener(null);
    ckWeixinView = null;
    ckHdfkView.setOnClickListener(null);
    ckHdfkView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    cbBalanceView.setOnClickListener(null);
    cbBalanceView = null;
  }
}
