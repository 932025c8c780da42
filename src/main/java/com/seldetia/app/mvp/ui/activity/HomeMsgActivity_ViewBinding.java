/*
 * Binds the message center's list, refresh layout, status view and top bar into a
 * HomeMsgActivity's fields by view id. Each lookup fails with an exception if the view is absent
 * or of another type. unbind nulls the same four fields and can be called only once.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class HomeMsgActivity_ViewBinding implements Unbinder {
  private HomeMsgActivity target;

  @UiThread
  public HomeMsgActivity_ViewBinding(HomeMsgActivity target) {
    // Looks up the views in the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMsgActivity_ViewBinding(HomeMsgActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'qmuiTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMsgActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrlRefreshlayout = null;
    target.mMultipleStatusView = null;
    target.qmuiTopBar = null;
  }
}
