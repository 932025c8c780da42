/*
 * Binds SelectorAddressActivity's top bar, search field and list to their views by id, and clears
 * them again on unbind. If a required view is missing from the layout, the lookup fails while this
 * object is being built. unbind may run only once, because a second call finds the target already
 * cleared and throws IllegalStateException.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class SelectorAddressActivity_ViewBinding implements Unbinder {
  private SelectorAddressActivity target;

  @UiThread
  public SelectorAddressActivity_ViewBinding(SelectorAddressActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorAddressActivity_ViewBinding(SelectorAddressActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorAddressActivity target = this.target;
    // Checking and then nulling the target makes a second unbind fail loudly instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etSearch = null;
    target.recyclerView = null;
  }
}
