/*
 * Connects RegisteredActivity's bound fields and click handler to its inflated layout. The
 * constructor finds each required view by id, assigns it to the activity, and wires the send-code
 * and register buttons to onViewClicked; unbind later undoes all of it. The one-argument
 * constructor searches the window's decor view, so the layout must already be set.
 */
package com.seldetia.app.mod.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.seldetia.app.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * Kept so unbind can detach this view's listener, which holds a reference to the activity.
   */
  private View sendMsmView;

  private View registerView;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The send-code view is both a field and a click target, so it is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_msm, "field 'mTvSendMsm' and method 'onViewClicked'");
    target.mTvSendMsm = Utils.castView(view, R.id.tv_send_msm, "field 'mTvSendMsm'", TextView.class);
    sendMsmView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtMsmCode = Utils.findRequiredViewAsType(source, R.id.et_msm_code, "field 'mEtMsmCode'", EditText.class);
    target.mEtPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'mEtPassword1'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", QMUISpanTouchFixTextView.class);
    target.llHehehehehe = Utils.findRequiredViewAsType(source, R.id.ll_hehehehehe, "field 'llHehehehehe'", LinearLayout.class);
    // The register button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bt_zhuce, "method 'onViewClicked'");
    registerView = view;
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
    RegisteredActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the countdown callbacks in the activity check mTvSendMsm for
    // null.
    target.topBar = null;
    target.mEtPhone = null;
    target.mTvSendMsm = null;
    target.mEtMsmCode = null;
    target.mEtPassword1 = null;
    target.mEtPassword2 = null;
    target.tvXieyi = null;
    target.llHehehehehe = null;

    // Removing the listeners stops the views from referencing the activity after unbinding.
    sendMsmView.setOnClickListener(null);
    sendMsmView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
