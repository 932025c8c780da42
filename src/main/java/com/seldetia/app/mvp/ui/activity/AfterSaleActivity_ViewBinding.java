/*
 * Connects AfterSaleActivity to its layout for ButterKnife. The constructor fills seven view
 * fields and sends clicks on the refund-type row, the reason row and the submit button to
 * onViewClicked. It keeps those three views so unbind can detach their listeners. unbind may run
 * only once, and it nulls every field the constructor set.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  private AfterSaleActivity target;

  private View tvSlecReasonView;

  private View btnSubmitView;

  private View tvTkLxView;

  @UiThread
  public AfterSaleActivity_ViewBinding(AfterSaleActivity target) {
    // Binds against the window's decor view, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etReamke = Utils.findRequiredViewAsType(source, R.id.et_reamke, "field 'etReamke'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast with castView. castView throws IllegalStateException if the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_slec_reason, "field 'tvSlecReason' and method 'onViewClicked'");
    target.tvSlecReason = Utils.castView(view, R.id.tv_slec_reason, "field 'tvSlecReason'", TextView.class);
    tvSlecReasonView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk_lx, "field 'tvTkLx' and method 'onViewClicked'");
    target.tvTkLx = Utils.castView(view, R.id.tv_tk_lx, "field 'tvTkLx'", TextView.class);
    tvTkLxView = view;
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
    AfterSaleActivity target = this.target;
    // Reading target and then clearing it makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvPrice = null;
    target.etReamke = null;
    target.recyclerView = null;
    target.tvSlecReason = null;
    target.btnSubmit = null;
    target.tvTkLx = null;

    // Removing the listeners drops their references to the activity, which they reach through
    // target.
    tvSlecReasonView.setOnClickListener(null);
    tvSlecReasonView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvTkLxView.setOnClickListener(null);
    tvTkLxView = null;
  }
}
