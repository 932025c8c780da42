/*
 * Connects MineThreeFragment to its inflated layout in one pass and undoes it in unbind. The
 * constructor finds each view under source by id, casts it and stores it in the fragment's field;
 * clickable views are also kept in this class and given a listener that forwards to
 * target.onViewClicked. unbind nulls those fragment fields, then takes the listeners off through
 * the views kept here, so it must follow a finished constructor and may run only once. All of it
 * expects the UI thread, as the annotation marks.
 */
package com.seldetia.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldetia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineThreeFragment's views and routes every @OnClick view, the avatar and the login prompt
 * included, to onViewClicked.
 */
public class MineThreeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind is caught.
   */
  private MineThreeFragment target;

  /**
   * Each of the following View fields keeps one clickable view for unbind, which still needs it
   * after the fragment's own field has been cleared; the anonymous listeners hold the fragment, so
   * removing them matters for releasing it.
   */
  private View allDingdanView;

  private View loginOutView;

  private View mineInfoView;

  private View shouhuoAddressView;

  private View updateAppView;

  private View shoppingcartView;

  private View pingTuanView;

  private View yijianView;

  private View shouhouView;

  private View daishouhuoView;

  private View daifahuoView;

  private View pingjiaView;

  private View daizhifuView;

  private View jifenView;

  private View walletView;

  private View shoucangView;

  /**
   * The only reference to ll_share: the fragment has no field for that view.
   */
  private View shareView;

  private View moreView;

  private View youhuiquanView;

  private View usericView;

  private View loginView;

  /**
   * source must be the inflated layout root; every lookup is required, so an absent id throws at
   * once with the field's description instead of leaving a null to fail later.
   */
  @UiThread
  public MineThreeFragment_ViewBinding(final MineThreeFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the listeners receive the clicked view as p0 and don't
    // capture this variable, so reassigning it has no effect on them.
    View view;
    // Display-only views go through findRequiredViewAsType, which finds and casts in one call and
    // attaches nothing; hehe1 must be a LinearLayout.
    target.hehe1 = Utils.findRequiredViewAsType(source, R.id.hehe1, "field 'hehe1'", LinearLayout.class);
    // Clickable views take two calls: findRequiredView, whose description names both the field and
    // the method for the error text, then castView, which throws if the view isn't a TextView.
    view = Utils.findRequiredView(source, R.id.tv_daizhifu, "field 'tvDaizhifu' and method 'onViewClicked'");
    target.tvDaizhifu = Utils.castView(view, R.id.tv_daizhifu, "field 'tvDaizhifu'", TextView.class);
    // Kept so unbind can detach the listener.
    daizhifuView = view;
    // ButterKnife's debounce flag is static and shared by all its listeners: after one click,
    // further clicks on any of these views are dropped until the reset it posts to the main thread
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same method with the clicked view, so which action runs depends
        // only on what onViewClicked reads from that view.
        target.onViewClicked(p0);
      }
    });
    // Each clickable view follows the same four steps: find, cast into the fragment's field, keep
    // for unbind, attach the forwarding listener; adding a view means adding all four and the
    // matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_all_dingdan, "field 'llAllDingdan' and method 'onViewClicked'");
    target.llAllDingdan = Utils.castView(view, R.id.ll_all_dingdan, "field 'llAllDingdan'", LinearLayout.class);
    allDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_out, "field 'llLoginOut' and method 'onViewClicked'");
    target.llLoginOut = Utils.castView(view, R.id.ll_login_out, "field 'llLoginOut'", LinearLayout.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 to tv5 only show values and get no listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ping_tuan, "field 'llPingTuan' and method 'onViewClicked'");
    target.llPingTuan = Utils.castView(view, R.id.ll_ping_tuan, "field 'llPingTuan'", LinearLayout.class);
    pingTuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_app, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_update_app, "field 'llUpdate'", LinearLayout.class);
    updateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar must be a CircleImageView in the layout, else castView throws; its clicks go to
    // onViewClicked like every other view here.
    view = Utils.findRequiredView(source, R.id.iv_useric, "field 'ivUseric' and method 'onViewClicked'");
    target.ivUseric = Utils.castView(view, R.id.iv_useric, "field 'ivUseric'", CircleImageView.class);
    usericView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_info, "field 'mLlMineInfo' and method 'onViewClicked'");
    target.mLlMineInfo = Utils.castView(view, R.id.ll_mine_info, "field 'mLlMineInfo'", LinearLayout.class);
    mineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tv_login is clickable and bound as mTvLogin, while tv_username and tv_phone just above are
    // display-only.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHuiyuanName, ivHuiyuan and tvJifenNum show values only and need no cleanup beyond nulling.
    target.tvHuiyuanName = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_name, "field 'tvHuiyuanName'", TextView.class);
    target.ivHuiyuan = Utils.findRequiredViewAsType(source, R.id.iv_huiyuan, "field 'ivHuiyuan'", ImageView.class);
    target.tvJifenNum = Utils.findRequiredViewAsType(source, R.id.tv_jifen_num, "field 'tvJifenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shouhou, "field 'tvShouhou' and method 'onViewClicked'");
    target.tvShouhou = Utils.castView(view, R.id.tv_shouhou, "field 'tvShouhou'", TextView.class);
    shouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daishouhuo, "field 'tvDaishouhuo' and method 'onViewClicked'");
    target.tvDaishouhuo = Utils.castView(view, R.id.tv_daishouhuo, "field 'tvDaishouhuo'", TextView.class);
    daishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daifahuo, "field 'tvDaifahuo' and method 'onViewClicked'");
    target.tvDaifahuo = Utils.castView(view, R.id.tv_daifahuo, "field 'tvDaifahuo'", TextView.class);
    daifahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    pingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onViewClicked'");
    target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoppingcart, "field 'llShoppingcart' and method 'onViewClicked'");
    target.llShoppingcart = Utils.castView(view, R.id.ll_shoppingcart, "field 'llShoppingcart'", LinearLayout.class);
    shoppingcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhuo_address, "field 'llShouhuoAddress' and method 'onViewClicked'");
    target.llShouhuoAddress = Utils.castView(view, R.id.ll_shouhuo_address, "field 'llShouhuoAddress'", LinearLayout.class);
    shouhuoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onViewClicked'");
    target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    youhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijian, "field 'llYijian' and method 'onViewClicked'");
    target.llYijian = Utils.castView(view, R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
    yijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNewVersion and, further down, tvWdsc are display-only and have no listener to detach.
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWdsc = Utils.findRequiredViewAsType(source, R.id.tv_wdsc, "field 'tvWdsc'", TextView.class);
    // ll_share gets a listener but no fragment field: its description names only the method, and
    // there is no castView step.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields, then detaches every listener the constructor set and forgets the
   * views, in that order; afterwards the fragment holds no view of the old layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineThreeFragment target = this.target;
    // A second call finds target null and throws, instead of failing on view fields already
    // cleared; target is nulled right after so the check holds from here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, display-only ones included; leaving one would
    // keep the old view tree reachable from the fragment.
    target.hehe1 = null;
    target.tvDaizhifu = null;
    target.llAllDingdan = null;
    target.llLoginOut = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.llPingTuan = null;
    target.llUpdate = null;
    target.ivUseric = null;
    target.mLlMineInfo = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.mTvLogin = null;
    target.tvHuiyuanName = null;
    target.ivHuiyuan = null;
    target.tvJifenNum = null;
    target.tvShouhou = null;
    target.tvDaishouhuo = null;
    target.tvDaifahuo = null;
    target.tvPingjia = null;
    target.llJifen = null;
    target.llShoppingcart = null;
    target.llShouhuoAddress = null;
    target.llYouhuiquan = null;
    target.llYijian = null;
    target.llMore = null;
    target.tvNewVersion = null;
    target.llShoucang = null;
    target.llWallet = null;
    target.tvWdsc = null;

    // Listeners come off through the views kept in this class, since the fragment's fields are
    // already null; dropping them also removes each anonymous listener's reference to target.
    daizhifuView.setOnClickListener(null);
    daizhifuView = null;
    allDingdanView.setOnClickListener(null);
    allDingdanView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    pingTuanView.setOnClickListener(null);
    pingTuanView = null;
    updateAppView.setOnClickListener(null);
    updateAppView = null;
    usericView.setOnClickListener(null);
    usericView = null;
    mineInfoView.setOnClickListener(null);
    mineInfoView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    shouhouView.setOnClickListener(null);
    shouhouView = null;
    daishouhuoView.setOnClickListener(null);
    daishouhuoView = null;
    daifahuoView.setOnClickListener(null);
    daifahuoView = null;
    pingjiaView.setOnClickListener(null);
    pingjiaView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
    shoppingcartView.setOnClickListener(null);
    shoppingcartView = null;
    shouhuoAddressView.setOnClickListener(null);
    shouhuoAddressView = null;
    youhuiquanView.setOnClickListener(null);
    youhuiquanView = null;
    yijianView.setOnClickListener(null);
    yijianView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    // Last pair: shareView, the one clickable view with no fragment field to clear above.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
