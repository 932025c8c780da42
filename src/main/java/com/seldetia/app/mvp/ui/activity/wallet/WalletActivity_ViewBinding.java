/*
 * Binds WalletActivity's seven view fields by id from a root view and routes taps on the tvTixian
 * and tvZhangdan labels to onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners and may run only once.
 */
package com.seldetia.app.mvp.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * The two clickable views are also held here, so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewTvTixian;

  private View viewTvZhangdan;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the activity window's decor view, so it must run after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tvTixianZhong = Utils.findRequiredViewAsType(source, R.id.tv_tixian_zhong, "field 'tvTixianZhong'", TextView.class);
    target.tvYitixian = Utils.findRequiredViewAsType(source, R.id.tv_yitixian, "field 'tvYitixian'", TextView.class);
    target.tvZongfanxian = Utils.findRequiredViewAsType(source, R.id.tv_zongfanxian, "field 'tvZongfanxian'", TextView.class);
    // The lookup is split into findRequiredView and castView so the plain View can be kept and
    // given a listener; a missing id or a wrong type throws, naming the quoted field and method.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    viewTvTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhangdan, "field 'tvZhangdan' and method 'onViewClicked'");
    target.tvZhangdan = Utils.castView(view, R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    viewTvZhangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBalance has to be present, because showWallet writes to it directly.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Rejects a second unbind, since by then the activity reference has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvTixianZhong = null;
    target.tvYitixian = null;
    target.tvZongfanxian = null;
    target.tvTixian = null;
    target.tvZhangdan = null;
    target.tvBalance = null;

    // Detaching the listeners drops the anonymous classes, which each capture the activity.
    viewTvTixian.setOnClickListener(null);
    viewTvTixian = null;
    viewTvZhangdan.setOnClickListener(null);
    viewTvZhangdan = null;
  }
}
