/*
 * Binds ClassifyFragment's three view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor fails if any required view is missing or has another type.
 */
package com.seldetia.app.mod.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.seldetia.app.R;
import com.seldetia.app.widget.NoScrollViewPager;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.mVtb = Utils.findRequiredViewAsType(source, R.id.vtb, "field 'mVtb'", VerticalTabLayout.class);
    target.mVtbvp = Utils.findRequiredViewAsType(source, R.id.vtbvp, "field 'mVtbvp'", NoScrollViewPager.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mVtb = null;
    target.mVtbvp = null;
    target.mMultipleStatusView = null;
  }
}
