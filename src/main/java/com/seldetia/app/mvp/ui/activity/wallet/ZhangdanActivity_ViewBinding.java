/*
 * Binds ZhangdanActivity's top bar, tab strip and pager by id from the given root. The lookup
 * throws, naming the quoted field, when a view is missing or has the wrong type. unbind nulls the
 * three fields and the activity reference, and throws if called twice.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class ZhangdanActivity_ViewBinding implements Unbinder {
  private ZhangdanActivity target;

  @UiThread
  public ZhangdanActivity_ViewBinding(ZhangdanActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangdanActivity_ViewBinding(ZhangdanActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangdanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
