/*
 * Binds RealseWeiboActivity's view fields to views in its layout by id, and sends clicks on the
 * topic, shop and address rows to the activity's onViewClicked(View), which can tell them apart by
 * the view it receives. The constructor searches the window's decor view, so the activity's
 * content must be set before binding, and a missing id or wrong view type fails right there.
 * unbind() reverses both steps: it nulls the activity's fields and detaches the three listeners,
 * and it can run only once per binding.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class RealseWeiboActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value afterwards marks the binding as already cleared.
   */
  private RealseWeiboActivity target;

  /**
   * The clickable rows are kept here as well as in the activity's fields, so unbind() can still
   * reach them after those fields are nulled.
   */
  private View viewSlcTopic;

  private View viewSlcShop;

  private View viewAddress;

  @UiThread
  public RealseWeiboActivity_ViewBinding(RealseWeiboActivity target) {
    // Starting from the decor view lets any id anywhere in the window's view hierarchy be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealseWeiboActivity_ViewBinding(final RealseWeiboActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.etConstruction = Utils.findRequiredViewAsType(source, R.id.et_construction, "field 'etConstruction'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string is used only in the exception message when the id is absent or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_slc_topic, "field 'llSlcTopic' and method 'onViewClicked'");
    target.llSlcTopic = Utils.castView(view, R.id.ll_slc_topic, "field 'llSlcTopic'", LinearLayout.class);
    viewSlcTopic = view;
    // Each listener captures the final target, so the activity stays reachable from these views
    // until unbind() removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three rows share this handler, and the clicked view is passed on so the activity can
        // switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_slc_shop, "field 'llSlcShop' and method 'onViewClicked'");
    target.llSlcShop = Utils.castView(view, R.id.ll_slc_shop, "field 'llSlcShop'", LinearLayout.class);
    viewSlcShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealseWeiboActivity target = this.target;
    // A second call fails fast here instead of running on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etConstruction = null;
    target.recyclerView = null;
    target.llSlcTopic = null;
    target.llSlcShop = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.tvTopic = null;
    target.tvShop = null;

    // Listeners are removed through the stored views because the matching activity fields were set
    // to null just above.
    viewSlcTopic.setOnClickListener(null);
    viewSlcTopic = null;
    viewSlcShop.setOnClickListener(null);
    viewSlcShop = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
  }
}
