/*
 * Binds each view field of the order detail activity to the view with the matching id, and
 * attaches click listeners to the two after-sale buttons. The constructor does all lookups at
 * once. The button views are kept in private fields so that unbind can detach their listeners
 * later. unbind nulls every bound field and works only once, because it clears target on its first
 * call.
 */
package com.seldetia.app.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;

public class XqOrderDetailActivity_ViewBinding implements Unbinder {
  private XqOrderDetailActivity target;

  private View btnAfterSaleView;
  private View btnAfterSale1View;

  @UiThread
  public XqOrderDetailActivity_ViewBinding(XqOrderDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole layout set as the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XqOrderDetailActivity_ViewBinding(final XqOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong class makes this throw, and the quoted field name
    // appears in the error text.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llYou = Utils.findRequiredViewAsType(source, R.id.ll_you, "field 'llYou'", ConstraintLayout.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.tvDingdanNum = Utils.findRequiredViewAsType(source, R.id.tv_dingdan_num, "field 'tvDingdanNum'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", RelativeLayout.class);
    target.tvXiadanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tvXiadanTime'", TextView.class);
    target.tvCarMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_car_money_total, "field 'tvCarMoneyTotal'", TextView.class);
    target.tvCarNumDown = Utils.findRequiredViewAsType(source, R.id.tv_car_num_down, "field 'tvCarNumDown'", TextView.class);
    // The description names the field and both click methods, so a missing button is reported
    // against all of them.
    view = Utils.findRequiredView(source, R.id.btn_after_sale, "field 'btnAfterSale', method 'onViewClicked', and method 'onViewClicked'");
    target.btnAfterSale = Utils.castView(view, R.id.btn_after_sale, "field 'btnAfterSale'", QMUIRoundButton.class);
    btnAfterSaleView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the handlers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload with no arguments first, then the one taking the view, which does the
        // status checks and the launch.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_after_sale_1, "field 'btnAfterSale1' and method 'onViewClicked'");
    target.btnAfterSale1 = Utils.castView(view, R.id.btn_after_sale_1, "field 'btnAfterSale1'", QMUIRoundButton.class);
    btnAfterSale1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The second button is routed only to the overload that takes the view.
        target.onViewClicked(p0);
      }
    });
    target.tvKdname = Utils.findRequiredViewAsType(source, R.id.tv_kdname, "field 'tvKdname'", TextView.class);
    target.tvKdnum = Utils.findRequiredViewAsType(source, R.id.tv_kdnum, "field 'tvKdnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XqOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llYou = null;
    target.llSelectAddress = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.rvShop = null;
    target.tvDingdanNum = null;
    target.llIntegral = null;
    target.tvXiadanTime = null;
    target.tvCarMoneyTotal = null;
    target.tvCarNumDown = null;
    target.btnAfterSale = null;
    target.btnAfterSale1 = null;
    target.tvKdname = null;
    target.tvKdnum = null;

    // The anonymous listeners capture the activity, so they are removed to stop the buttons from
    // keeping the activity reachable after unbinding.
    btnAfterSaleView.setOnClickListener(null);
    btnAfterSaleView = null;
    btnAfterSale1View.setOnClickListener(null);
    btnAfterSale1View = null;
  }
}
