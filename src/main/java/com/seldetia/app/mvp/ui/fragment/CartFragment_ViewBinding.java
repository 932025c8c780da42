/*
 * Connects CartFragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and makes the checkout text and the select-all box call
 * onViewClicked through debounced click listeners. unbind reverses this, clearing the fields and
 * listeners so the fragment no longer holds the views. Bindings can be cleared only once, and a
 * second unbind throws IllegalStateException.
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

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the fragment's field has
   * been cleared.
   */
  private View viewTvCalculation;

  private View viewCbAll;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and types.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_calculation, "field 'tvCalculation' and method 'onViewClicked'");
    target.tvCalculation = Utils.castView(view, R.id.tv_calculation, "field 'tvCalculation'", TextView.class);
    viewTvCalculation = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // on checkout reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    viewCbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvCalculation = null;
    target.rvShopping = null;
    target.cbAll = null;
    target.mSrlRefreshlayout = null;
    target.mMultipleStatusView = null;

    viewTvCalculation.setOnClickListener(null);
    viewTvCalculation = null;
    viewCbAll.setOnClickListener(null);
    viewCbAll = null;
  }
}
