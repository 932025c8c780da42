/*
 * Binds the three views of ShangXinFragment by id from the inflated layout and clears them again
 * on unbind. The constructor fills the fields from the source view. unbind nulls those fields and
 * the stored target, so calling it a second time throws IllegalStateException.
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

public class ShangXinFragment_ViewBinding implements Unbinder {
  private ShangXinFragment target;

  @UiThread
  public ShangXinFragment_ViewBinding(ShangXinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or has another view type,
    // and the quoted field name appears in that error.
    target.csRecycleView = Utils.findRequiredViewAsType(source, R.id.cs_recycleView, "field 'csRecycleView'", RecyclerView.class);
    target.srlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'srlRefreshlayout'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangXinFragment target = this.target;
    // After the first unbind the target is null, so this guard rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csRecycleView = null;
    target.srlRefreshlayout = null;
    target.multipleStatusView = null;
  }
}
