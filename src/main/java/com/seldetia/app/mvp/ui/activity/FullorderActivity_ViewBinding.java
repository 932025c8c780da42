/*
 * Binds FullorderActivity's top bar, sliding tab layout and view pager by id, and nulls them in
 * unbind(). FullorderActivity.initData() depends on these fields being set, since it attaches the
 * pager adapter and the tab strip through them.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class FullorderActivity_ViewBinding implements Unbinder {
  private FullorderActivity target;

  @UiThread
  public FullorderActivity_ViewBinding(FullorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullorderActivity_ViewBinding(FullorderActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // Throws, naming the field, if the id is absent or the view is not a SlidingTabLayout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullorderActivity target = this.target;
    // target is nulled after this check, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
