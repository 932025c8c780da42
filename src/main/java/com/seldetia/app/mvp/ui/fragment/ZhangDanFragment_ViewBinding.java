/*
 * Binds the bill list, refresh layout and status view by id and clears all three on unbind, which
 * throws if called twice.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.seldetia.app.R;

public class ZhangDanFragment_ViewBinding implements Unbinder {
  private ZhangDanFragment target;

  /**
   * Each lookup throws if its id is absent or its view has another type.
   */
  @UiThread
  public ZhangDanFragment_ViewBinding(ZhangDanFragment target, View source) {
    this.target = target;

    target.rvPingtai = Utils.findRequiredViewAsType(source, R.id.rv_pingtai, "field 'rvPingtai'", RecyclerView.class);
    target.srlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'srlRefreshlayout'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target first lets a repeated unbind fail before any field is touched.
    ZhangDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPingtai = null;
    target.srlRefreshlayout = null;
    target.multipleStatusView = null;
  }
}
