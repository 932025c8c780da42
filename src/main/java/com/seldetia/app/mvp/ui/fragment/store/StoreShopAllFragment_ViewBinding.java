/*
 * Binds the RecyclerView, SwipeRefreshLayout and MultipleStatusView of StoreShopAllFragment by id,
 * and clears them on unbind. The constructor assigns the fields from the source view. unbind nulls
 * those fields and the stored target, so unbinding twice throws IllegalStateException.
 */
package com.seldetia.app.mvp.ui.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.seldetia.app.R;

public class StoreShopAllFragment_ViewBinding implements Unbinder {
  private StoreShopAllFragment target;

  @UiThread
  public StoreShopAllFragment_ViewBinding(StoreShopAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or bound to another view type, and the
    // quoted field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cs_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'srlRefreshlayout'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreShopAllFragment target = this.target;
    // The target is cleared on the first unbind, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRefreshlayout = null;
    target.multipleStatusView = null;
  }
}
