/*
 * Binds FindFragment's tab strip and pager fields to their views by id on construction and nulls
 * them on unbind; a second unbind throws IllegalStateException.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldetia.app.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a different view type throws at binding time.
    target.sTabLayout = Utils.findRequiredViewAsType(source, R.id.s_tab_layout, "field 'sTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTabLayout = null;
    target.viewPager = null;
  }
}
