/*
 * Binds SelectorTopicActivity's top bar, recent-topic thumbnail, name, description, recent row and
 * list to their views by id, and nulls them all on unbind. Each lookup is a required one, so the
 * layout must contain every one of these ids or construction fails. unbind throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class SelectorTopicActivity_ViewBinding implements Unbinder {
  private SelectorTopicActivity target;

  @UiThread
  public SelectorTopicActivity_ViewBinding(SelectorTopicActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorTopicActivity_ViewBinding(SelectorTopicActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llRecently = Utils.findRequiredViewAsType(source, R.id.ll_recently, "field 'llRecently'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind call hits the
    // already-cleared check.
    this.target = null;

    target.topbar = null;
    target.ivThumb = null;
    target.tvTopic = null;
    target.tvDesc = null;
    target.llRecently = null;
    target.recyclerView = null;
  }
}
