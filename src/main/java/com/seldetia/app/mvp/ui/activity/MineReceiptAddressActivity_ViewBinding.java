/*
 * Binds MineReceiptAddressActivity's view fields by id from a root view and routes clicks on
 * ll_address to onViewClicked through a debouncing listener; unbind nulls those fields and removes
 * the listener.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class MineReceiptAddressActivity_ViewBinding implements Unbinder {
  private MineReceiptAddressActivity target;

  private View llAddress;

  @UiThread
  public MineReceiptAddressActivity_ViewBinding(MineReceiptAddressActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineReceiptAddressActivity_ViewBinding(final MineReceiptAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so
    // layout changes fail at bind time instead of later.
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'qmuiTopBar'", QMUITopBar.class);
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddress = view;
    // The debouncing listener drops repeated taps that arrive too quickly, so rapid taps do not
    // open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReceiptAddressActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qmuiTopBar = null;
    target.mRvAddress = null;
    target.mSrlRefreshlayout = null;
    target.mMultipleStatusView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    llAddress.setOnClickListener(null);
    llAddress = null;
  }
}
