/*
 * Binds SetPayPwdActivity's top bar, two password fields and button. It sends the button's clicks
 * to onViewClicked through ButterKnife's DebouncingOnClickListener, which ignores repeated clicks
 * in quick succession. unbind clears the fields and removes that listener, and it may run only
 * once.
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

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View buttonView;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.etPayPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd2, "field 'etPayPwd2'", EditText.class);
    // The button needs both a field and a click handler, so it is looked up once as a plain View.
    // That view is then cast for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    // buttonView holds the raw view so that unbind can still remove the listener after the
    // target's button field has been nulled.
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etPayPwd = null;
    target.etPayPwd2 = null;
    target.button = null;

    // Removing the listener stops later clicks from calling onViewClicked on an activity whose
    // bindings are gone.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
