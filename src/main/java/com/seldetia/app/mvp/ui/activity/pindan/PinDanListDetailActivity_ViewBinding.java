/*
 * Connects the activity's @BindView fields to views in its layout and sends taps on the order
 * button to onViewClicked. The constructor looks up each view by id and fails with a message
 * naming the field when a view is missing or has the wrong type. unbind reverses every assignment
 * and may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PinDanListDetailActivity_ViewBinding implements Unbinder {
  private PinDanListDetailActivity target;

  private View buttonView;

  @UiThread
  public PinDanListDetailActivity_ViewBinding(PinDanListDetailActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinDanListDetailActivity_ViewBinding(final PinDanListDetailActivity target,
      View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cirimg1 = Utils.findRequiredViewAsType(source, R.id.cirimg1, "field 'cirimg1'", CircleImageView.class);
    target.cirimg2 = Utils.findRequiredViewAsType(source, R.id.cirimg2, "field 'cirimg2'", CircleImageView.class);
    target.cirimg3 = Utils.findRequiredViewAsType(source, R.id.cirimg3, "field 'cirimg3'", CircleImageView.class);
    target.cirimg4 = Utils.findRequiredViewAsType(source, R.id.cirimg4, "field 'cirimg4'", CircleImageView.class);
    // The button is looked up once and kept in buttonView so that unbind can detach its listener,
    // then cast for the field.
    View view = Utils.findRequiredView(source, R.id.btn_xiadan, "field 'btnXiadan' and method 'onViewClicked'");
    target.btnXiadan = Utils.castView(view, R.id.btn_xiadan, "field 'btnXiadan'", Button.class);
    buttonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first is processed,
    // so a quick double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivPinzhu = Utils.findRequiredViewAsType(source, R.id.iv_pinzhu, "field 'ivPinzhu'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinDanListDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any later use of them in the activity throws a
    // NullPointerException.
    target.topbar = null;
    target.banner = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.cirimg1 = null;
    target.cirimg2 = null;
    target.cirimg3 = null;
    target.cirimg4 = null;
    target.btnXiadan = null;
    target.ivPinzhu = null;
    target.ivQrcode = null;
    target.webView = null;

    // Removes the click route so the button no longer calls back into the activity.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
