/*
 * Binds RefundingActivity's top bar, two input fields and submit button by id from the window's
 * decor view, and sends clicks on the button to the activity's no-argument onViewClicked().
 * unbind() nulls these fields, detaches the listener, and throws if it is called a second time.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class RefundingActivity_ViewBinding implements Unbinder {
  private RefundingActivity target;

  /**
   * The button is kept here so unbind() can remove its listener after the activity's btnKdxxTj
   * field has been nulled.
   */
  private View viewKdxxTj;

  @UiThread
  public RefundingActivity_ViewBinding(RefundingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundingActivity_ViewBinding(final RefundingActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.edtKuaidiNum = Utils.findRequiredViewAsType(source, R.id.edt_kuaidi_num, "field 'edtKuaidiNum'", EditText.class);
    // The view is looked up as a plain View first, so the same reference can both be cast into the
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_kdxx_tj, "field 'btnKdxxTj' and method 'onViewClicked'");
    target.btnKdxxTj = Utils.castView(view, R.id.btn_kdxx_tj, "field 'btnKdxxTj'", Button.class);
    viewKdxxTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundingActivity target = this.target;
    // Guards against a double unbind, which would otherwise work on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.edtCompanyName = null;
    target.edtKuaidiNum = null;
    target.btnKdxxTj = null;

    // Removing the listener releases the activity, which the anonymous listener captures through
    // target.
    viewKdxxTj.setOnClickListener(null);
    viewKdxxTj = null;
  }
}
