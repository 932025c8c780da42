/*
 * Connects ShopDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it to the expected type and assigns it to the matching field on the activity. For seven of
 * these views it also attaches a debouncing click listener that forwards to the activity's single
 * onClick. The clickable views are also kept in fields of this class so that unbind can detach
 * their listeners. unbind is meant to run once after construction: it clears every activity field
 * it set and every listener it attached.
 */
package com.seldetia.app.mod.nomalshopdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ms.banner.Banner;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.widget.MyWebView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Kept only so unbind can remove the listener. The same view is also stored in the activity's
   * llCollection field, which unbind nulls before the listeners are removed.
   */
  private View collectionClickView;

  private View specClickView;

  private View colorClickView;

  private View lookMoreCommentClickView;

  private View addShopClickView;

  private View buyClickView;

  private View shareClickView;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not found under source, or
    // if the view found is not of the given class. The quoted field text is used only to build
    // that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
    target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'mTvCurrentPrice'", TextView.class);
    target.mTvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'mTvCostPrice'", TextView.class);
    target.llCostPrice = Utils.findRequiredViewAsType(source, R.id.ll_cost_price, "field 'llCostPrice'", LinearLayout.class);
    target.mTvCostPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_cost_price1, "field 'mTvCostPrice1'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.llVol = Utils.findRequiredViewAsType(source, R.id.ll_vol, "field 'llVol'", LinearLayout.class);
    target.mTvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'mTvVol'", TextView.class);
    target.mLlSecKill = Utils.findRequiredViewAsType(source, R.id.ll_secKill, "field 'mLlSecKill'", LinearLayout.class);
    // Click-bound views are fetched untyped first, so the same View object can be cast into the
    // field, saved for unbind and given a listener. The message names both the field and the
    // method, for error reporting.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onClick'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    collectionClickView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has looped again
    // after one is handled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onClick and pass the clicked view. The activity
        // therefore has to tell them apart by the view's id.
        target.onClick(v);
      }
    });
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'mCountdownView'", CountdownView.class);
    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", RecyclerView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'myWebView'", MyWebView.class);
    target.tvXlNum = Utils.findRequiredViewAsType(source, R.id.tv_xl_num, "field 'tvXlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_spec, "field 'llSpec' and method 'onClick'");
    target.llSpec = Utils.castView(view, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    specClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "field 'llColor' and method 'onClick'");
    target.llColor = Utils.castView(view, R.id.ll_color, "field 'llColor'", LinearLayout.class);
    colorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_more_comment, "field 'llLookMoreComment' and method 'onClick'");
    target.llLookMoreComment = Utils.castView(view, R.id.ll_look_more_comment, "field 'llLookMoreComment'", LinearLayout.class);
    lookMoreCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shop, "field 'tvAddShop' and method 'onClick'");
    target.tvAddShop = Utils.castView(view, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    addShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvKcnum sits between the clickable bindings but has no listener, so it is not tracked for
    // unbind.
    target.tvKcnum = Utils.findRequiredViewAsType(source, R.id.tv_kcnum, "field 'tvKcnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind call throw,
    // instead of working on an activity that was already released.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy, so the activity no
    // longer holds these views once unbind returns.
    target.mBanner = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvName = null;
    target.mIvHot = null;
    target.mTvCurrentPrice = null;
    target.mTvCostPrice = null;
    target.llCostPrice = null;
    target.mTvCostPrice1 = null;
    target.mTvCommentNum = null;
    target.llVol = null;
    target.mTvVol = null;
    target.mLlSecKill = null;
    target.llCollection = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mCountdownView = null;
    target.mRvGroup = null;
    target.myWebView = null;
    target.tvXlNum = null;
    target.llSpec = null;
    target.llColor = null;
    target.llLookMoreComment = null;
    target.tvAddShop = null;
    target.tvBuy = null;
    target.tvKcnum = null;
    target.imgShare = null;

    // Listeners are removed through the views stored in this class, not through the activity
    // fields that were just nulled. This is why each clickable view is kept separately.
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    specClickView.setOnClickListener(null);
    specClickView = null;
    colorClickView.setOnClickListener(null);
    colorClickView = null;
    lookMoreCommentClickView.setOnClickListener(null);
    lookMoreCommentClickView = null;
    addShopClickView.setOnClickListener(null);
    addShopClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
