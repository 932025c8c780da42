/*
 * Looks up four views of a ThemeListActivity by id and writes them into its fields, then clears
 * those fields again in unbind. Binding runs in the constructor, so the views must already be in
 * the layout when it is created.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class ThemeListActivity_ViewBinding implements Unbinder {
  private ThemeListActivity target;

  @UiThread
  public ThemeListActivity_ViewBinding(ThemeListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeListActivity_ViewBinding(ThemeListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when an id is absent or its view has
    // another type.
    target.rvTheme = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvTheme'", RecyclerView.class);
    target.srlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'srlRefreshlayout'", SwipeRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeListActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity from holding its views after unbinding; the fields are
    // null from here on.
    target.rvTheme = null;
    target.srlRefreshlayout = null;
    target.multipleStatusView = null;
    target.topBar = null;
  }
}
