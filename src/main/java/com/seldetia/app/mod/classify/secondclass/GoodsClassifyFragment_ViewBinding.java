/*
 * Links the fragment's two view fields to the views with ids rv_goods and multiple_status_view in
 * the inflated layout, and clears them again on unbind. The constructor throws if either view is
 * missing or of the wrong type. unbind may run only once, since a second call finds target null
 * and throws.
 */
package com.seldetia.app.mod.classify.secondclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.seldetia.app.R;

public class GoodsClassifyFragment_ViewBinding implements Unbinder {
  private GoodsClassifyFragment target;

  @UiThread
  public GoodsClassifyFragment_ViewBinding(GoodsClassifyFragment target, View source) {
    this.target = target;

    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGoods = null;
    target.mMultipleStatusView = null;
  }
}
