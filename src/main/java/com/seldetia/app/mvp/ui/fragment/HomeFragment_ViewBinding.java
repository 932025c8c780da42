/*
 * Connects HomeFragment's annotated fields to views in the inflated layout and sends clicks on
 * seven of them to onViewClicked. The constructor looks up every view by id and casts it to the
 * field's type. It keeps the seven clickable views in its own fields so that unbind can later
 * remove their listeners. unbind clears both the fragment's fields and those listeners, and it can
 * run only once.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.seldetia.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private HomeFragment target;

  /**
   * The seven clickable views are kept so unbind can remove their listeners after the fragment's
   * own fields are nulled.
   */
  private View saoyisaoView;

  private View msgView;

  private View searchView;

  private View baokuanView;

  private View tuangouView;

  private View zhuanchangView;

  private View xinpinView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_saoyisao, "field 'llSaoyisao' and method 'onViewClicked'");
    target.llSaoyisao = Utils.castView(view, R.id.ll_saoyisao, "", LinearLayout.class);
    saoyisaoView = view;
    // The debouncing listener drops repeat taps fired in quick succession, so a double tap does
    // not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not stored here.
    target.rvLabs = Utils.findRequiredViewAsType(source, R.id.rv_labs, "field 'rvLabs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_baokuan, "field 'tvBaokuan' and method 'onViewClicked'");
    target.tvBaokuan = Utils.castView(view, R.id.tv_baokuan, "field 'tvBaokuan'", TextView.class);
    baokuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuangou, "field 'tvTuangou' and method 'onViewClicked'");
    target.tvTuangou = Utils.castView(view, R.id.tv_tuangou, "field 'tvTuangou'", TextView.class);
    tuangouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuanchang, "field 'tvZhuanchang' and method 'onViewClicked'");
    target.tvZhuanchang = Utils.castView(view, R.id.tv_zhuanchang, "field 'tvZhuanchang'", TextView.class);
    zhuanchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xinpin, "field 'tvXinpin' and method 'onViewClicked'");
    target.tvXinpin = Utils.castView(view, R.id.tv_xinpin, "field 'tvXinpin'", TextView.class);
    xinpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTheme = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'rvTheme'", RecyclerView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout's views.
    target.llSaoyisao = null;
    target.llMsg = null;
    target.llSearch = null;
    target.rvLabs = null;
    target.tvBaokuan = null;
    target.tvTuangou = null;
    target.tvZhuanchang = null;
    target.tvXinpin = null;
    target.rvTheme = null;
    target.llMore = null;
    target.rvHot = null;
    target.llContent = null;
    target.nestedScrollView = null;
    target.swipeRefresh = null;
    target.bannerLayout = null;

    // Removing each listener stops the view from holding the fragment through the listener's
    // captured target.
    saoyisaoView.setOnClickListener(null);
    saoyisaoView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    baokuanView.setOnClickListener(null);
    baokuanView = null;
    tuangouView.setOnClickListener(null);
    tuangouView = null;
    zhuanchangView.setOnClickListener(null);
    zhuanchangView = null;
    xinpinView.setOnClickListener(null);
    xinpinView = null;
  }
}
