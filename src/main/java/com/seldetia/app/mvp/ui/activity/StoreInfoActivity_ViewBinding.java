/*
 * Binds the store info screen's views to the fields of a StoreInfoActivity and sends clicks on
 * eight views to its onViewClicked. The constructor finds each view by id under a root view. Most
 * go into activity fields, while two views are found only to receive a click listener and are
 * never stored in the activity. Each clickable view is also kept privately so unbind can remove
 * its listener. unbind may run once: it nulls every activity field it set, detaches the listeners
 * and marks the binding as cleared.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  private StoreInfoActivity target;

  /**
   * These eight fields are kept only so unbind can detach the click listeners; they are not
   * visible to the activity.
   */
  private View followView;

  private View qrCodeView;

  private View certificatesView;

  private View rlShopView;

  private View storeDescView;

  private View storeAddressView;

  private View openTimeView;

  private View llShopView;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing or the view has
    // a different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreLevel = Utils.findRequiredViewAsType(source, R.id.iv_store_level, "field 'ivStoreLevel'", ImageView.class);
    target.tvStoreScore = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
    // Found once and used both as the ivFollow field and as a click source; the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    followView = view;
    // Debouncing drops clicks that arrive while a previous one is still being handled. Every
    // listener here calls the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFollowNum = Utils.findRequiredViewAsType(source, R.id.iv_follow_num, "field 'ivFollowNum'", TextView.class);
    target.tvAllShop = Utils.findRequiredViewAsType(source, R.id.tv_all_shop, "field 'tvAllShop'", TextView.class);
    target.tvNewShop = Utils.findRequiredViewAsType(source, R.id.tv_new_shop, "field 'tvNewShop'", TextView.class);
    target.tvCuxiao = Utils.findRequiredViewAsType(source, R.id.tv_cuxiao, "field 'tvCuxiao'", TextView.class);
    target.tvStoreDynamic = Utils.findRequiredViewAsType(source, R.id.tv_store_dynamic, "field 'tvStoreDynamic'", TextView.class);
    target.tvCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'tvCommentScore'", TextView.class);
    target.tvTonghang1 = Utils.findRequiredViewAsType(source, R.id.tv_tonghang1, "field 'tvTonghang1'", TextView.class);
    target.tvServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_service_score, "field 'tvServiceScore'", TextView.class);
    target.tvTonghang2 = Utils.findRequiredViewAsType(source, R.id.tv_tonghang2, "field 'tvTonghang2'", TextView.class);
    target.tvLogisticsScore = Utils.findRequiredViewAsType(source, R.id.tv_logistics_score, "field 'tvLogisticsScore'", TextView.class);
    target.tvTonghang3 = Utils.findRequiredViewAsType(source, R.id.tv_tonghang3, "field 'tvTonghang3'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    // The QR code row gets a listener like the others, though the activity's handler has an empty
    // case for it.
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQrCode' and method 'onViewClicked'");
    target.llQrCode = Utils.castView(view, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_certificates, "field 'llStoreCertificates' and method 'onViewClicked'");
    target.llStoreCertificates = Utils.castView(view, R.id.ll_store_certificates, "field 'llStoreCertificates'", LinearLayout.class);
    certificatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Description, address and open time views are clickable, but the activity's switch has no
    // case for them, so their clicks end in default.
    view = Utils.findRequiredView(source, R.id.tv_store_desc, "field 'tvStoreDesc' and method 'onViewClicked'");
    target.tvStoreDesc = Utils.castView(view, R.id.tv_store_desc, "field 'tvStoreDesc'", TextView.class);
    storeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
    target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    storeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'onViewClicked'");
    target.tvOpenTime = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    openTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_shop and ll_shop have no field in the activity; they are looked up only to attach the
    // listener, so only the private references hold them.
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInfoActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity no longer holds the
    // views after unbinding.
    target.topBar = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.ivStoreLevel = null;
    target.tvStoreScore = null;
    target.ivFollow = null;
    target.ivFollowNum = null;
    target.tvAllShop = null;
    target.tvNewShop = null;
    target.tvCuxiao = null;
    target.tvStoreDynamic = null;
    target.tvCommentScore = null;
    target.tvTonghang1 = null;
    target.tvServiceScore = null;
    target.tvTonghang2 = null;
    target.tvLogisticsScore = null;
    target.tvTonghang3 = null;
    target.llContact = null;
    target.llQrCode = null;
    target.llStoreCertificates = null;
    target.tvStoreDesc = null;
    target.tvStoreAddress = null;
    target.tvOpenTime = null;

    // Listeners are removed from all eight clickable views, including the two without activity
    // fields, so none of them keeps the activity reachable.
    followView.setOnClickListener(null);
    followView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    certificatesView.setOnClickListener(null);
    certificatesView = null;
    storeDescView.setOnClickListener(null);
    storeDescView = null;
    storeAddressView.setOnClickListener(null);
    storeAddressView = null;
    openTimeView.setOnClickListener(null);
    openTimeView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
  }
}
