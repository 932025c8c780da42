/*
 * Binds PinDanDetailActivity's views to its fields and routes clicks on the collect text and the
 * start button to onViewClicked, which tells them apart by view id. unbind nulls every field and
 * removes both click listeners, so the detached views no longer call back into the activity.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.widget.MyWebView;

public class PinDanDetailActivity_ViewBinding implements Unbinder {
  private PinDanDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View collectView;

  private View kaituanView;

  @UiThread
  public PinDanDetailActivity_ViewBinding(PinDanDetailActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinDanDetailActivity_ViewBinding(final PinDanDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    // Found as a plain View so the same reference serves the listener and, after a checked cast,
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    // A debounced listener: after one click, further debounced clicks are ignored until a posted
    // re-enable runs, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.btn_kaituan, "field 'btnKaituan' and method 'onViewClicked'");
    target.btnKaituan = Utils.castView(view, R.id.btn_kaituan, "field 'btnKaituan'", Button.class);
    kaituanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinDanDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.banner = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.tvCostPrice = null;
    target.tvGroupPrice = null;
    target.tvCollect = null;
    target.webView = null;
    target.btnKaituan = null;

    // Removing the listeners drops the references to the activity that the views held.
    collectView.setOnClickListener(null);
    collectView = null;
    kaituanView.setOnClickListener(null);
    kaituanView = null;
  }
}
