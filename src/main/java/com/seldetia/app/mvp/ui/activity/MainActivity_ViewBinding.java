/*
 * Binds MainActivity's fragment container, tab layout and cart badge by view id into its fields,
 * failing with an exception if any is missing or of another type. unbind nulls those fields and
 * throws if called a second time.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.seldetia.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flChange = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'flChange'", FrameLayout.class);
    target.tl3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl3'", CommonTabLayout.class);
    target.tvChartNum = Utils.findRequiredViewAsType(source, R.id.tv_chart_num, "field 'tvChartNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flChange = null;
    target.tl3 = null;
    // Only fields are cleared; no listeners were attached here, so there is nothing else to
    // detach.
    target.tvChartNum = null;
  }
}
