/*
 * Binds the cart fragment's views by id and sends clicks on the select-all box and the checkout
 * label to onViewClicked through debounced listeners. unbind clears those fields and listeners and
 * may run only once.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.seldetia.app.R;

public class SqCartFragment_ViewBinding implements Unbinder {
  private SqCartFragment target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  private View cbAllView;

  private View calculationView;

  @UiThread
  public SqCartFragment_ViewBinding(final SqCartFragment target, View source) {
    this.target = target;

    View view;
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap yields one onViewClicked call.
    cbAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_calculation, "field 'tvCalculation' and method 'onViewClicked'");
    target.tvCalculation = Utils.castView(view, R.id.tv_calculation, "field 'tvCalculation'", TextView.class);
    calculationView = view;
    calculationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SqCartFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopping = null;
    target.mSrlRefreshlayout = null;
    target.mMultipleStatusView = null;
    target.cbAll = null;
    target.tvMoney = null;
    target.tvCalculation = null;

    cbAllView.setOnClickListener(null);
    cbAllView = null;
    calculationView.setOnClickListener(null);
    calculationView = null;
  }
}
