/*
 * Binds PinDanListActivity's annotated view fields by id and routes taps on the two sort rows to
 * its onViewClicked through debouncing listeners. Every lookup is required, so a layout missing
 * one of these ids fails at bind time rather than later with a null field. unbind reverses the
 * work: it nulls the fields and detaches the two click listeners.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

/**
 * Keeps the target and the two clickable views so that unbind can clear them.
 */
public class PinDanListActivity_ViewBinding implements Unbinder {
  private PinDanListActivity target;

  private View priceSortView;

  private View salesValView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set.
   */
  @UiThread
  public PinDanListActivity_ViewBinding(PinDanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinDanListActivity_ViewBinding(final PinDanListActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    // The row is looked up as a plain View first, so the same reference can be stored and given
    // the click listener, and only then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.ll_price_sort, "field 'llPriceSort' and method 'onViewClicked'");
    target.llPriceSort = Utils.castView(view, R.id.ll_price_sort, "field 'llPriceSort'", LinearLayout.class);
    priceSortView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_val, "field 'llSalesVal' and method 'onViewClicked'");
    target.llSalesVal = Utils.castView(view, R.id.ll_sales_val, "field 'llSalesVal'", LinearLayout.class);
    salesValView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
  }

  /**
   * Can run only once: target is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PinDanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.llPriceSort = null;
    target.llSalesVal = null;
    target.refreshLayout = null;
    target.ivPrice = null;
    target.ivSales = null;

    // The listeners are detached so the views no longer hold the anonymous listeners, which
    // reference the activity.
    priceSortView.setOnClickListener(null);
    priceSortView = null;
    salesValView.setOnClickListener(null);
    salesValView = null;
  }
}
