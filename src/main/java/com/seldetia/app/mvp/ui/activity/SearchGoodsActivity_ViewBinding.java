/*
 * Binds SearchGoodsActivity's list, top bar and refresh layout by id from the window's decor view.
 * No click listeners are set here, because the activity wires item clicks and refresh itself.
 * unbind() nulls the three fields once and throws if it is called again.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); null afterwards means the binding is already released.
   */
  private SearchGoodsActivity target;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // Fails fast on a second unbind rather than assigning null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.topbar = null;
    target.swipeRefresh = null;
  }
}
