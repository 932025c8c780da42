/*
 * Binds the store detail screen's views to the fields of a StoreDetailActivity and routes clicks
 * on four of them to its onViewClicked. The constructor looks up each view by id under a root view
 * and stores it in the activity. For the clickable views it also keeps a private reference so that
 * unbind can detach their listeners. unbind must be called at most once: it clears every activity
 * field it set, drops those listeners and marks the binding as cleared.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private StoreDetailActivity target;

  /**
   * This and the next three fields exist only so unbind can remove the click listeners it
   * installed.
   */
  private View followView;

  private View storeLogoView;

  private View searchView;

  private View contactServiceView;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names in its message when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.qrb_search, "field 'qrbSearch' and method 'onViewClicked'");
    target.qrbSearch = Utils.castView(view, R.id.qrb_search, "field 'qrbSearch'", QMUIRoundButton.class);
    searchView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled. All four clickable views call the same onViewClicked, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast to the field's type in one call.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo' and method 'onViewClicked'");
    target.ivStoreLogo = Utils.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    storeLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreLevel = Utils.findRequiredViewAsType(source, R.id.iv_store_level, "field 'ivStoreLevel'", ImageView.class);
    target.tvStoreScore = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sTabLayout = Utils.findRequiredViewAsType(source, R.id.s_tab_layout, "field 'sTabLayout'", SlidingTabLayout.class);
    target.collapsingTopbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_topbar_layout, "field 'collapsingTopbarLayout'", QMUICollapsingTopBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvStoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_store_detail, "field 'tvStoreDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService' and method 'onViewClicked'");
    target.tvContactService = Utils.castView(view, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
    contactServiceView = view;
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
    StoreDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrbSearch = null;
    target.topbar = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.ivStoreLevel = null;
    target.tvStoreScore = null;
    target.ivFollow = null;
    target.sTabLayout = null;
    target.collapsingTopbarLayout = null;
    target.viewPager = null;
    target.tvShopType = null;
    target.tvStoreDetail = null;
    target.tvContactService = null;

    // Removing the listeners stops the views, which may outlive this binding, from keeping a
    // reference to the activity through the anonymous listener classes.
    followView.setOnClickListener(null);
    followView = null;
    storeLogoView.setOnClickListener(null);
    storeLogoView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
  }
}
