/*
 * Binds MinePindanActivity's top bar, tab strip and pager to their layout views, and clears those
 * references again on unbind.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class MinePindanActivity_ViewBinding implements Unbinder {
  private MinePindanActivity target;

  @UiThread
  public MinePindanActivity_ViewBinding(MinePindanActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePindanActivity_ViewBinding(MinePindanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePindanActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
