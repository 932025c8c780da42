/*
 * Connects RetrievePasswordActivity's bound fields and click handler to its inflated layout. The
 * constructor finds each required view by id, assigns it to the activity, and wires the send-code
 * and next-step buttons to onViewClicked; unbind reverses this. The one-argument constructor looks
 * in the window's decor view, so the content view must be set before binding.
 */
package com.seldetia.app.mod.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.widget.VerifyCodeView;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  /**
   * Kept so unbind can remove this view's listener, which references the activity.
   */
  private View sendMsmView;

  private View nextStepView;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtRetrievePhone = Utils.findRequiredViewAsType(source, R.id.et_retrieve_phone, "field 'mEtRetrievePhone'", EditText.class);
    target.mEtRetrieveCode = Utils.findRequiredViewAsType(source, R.id.et_retrieve_code, "field 'mEtRetrieveCode'", EditText.class);
    target.mVcCode = Utils.findRequiredViewAsType(source, R.id.vc_code, "field 'mVcCode'", VerifyCodeView.class);
    target.mEtRetrievePhoneCode = Utils.findRequiredViewAsType(source, R.id.et_retrieve_phone_code, "field 'mEtRetrievePhoneCode'", EditText.class);
    // The send-code view serves as both field and click target, so it is found once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_msm, "field 'mTvSendMsm' and method 'onViewClicked'");
    target.mTvSendMsm = Utils.castView(view, R.id.tv_send_msm, "field 'mTvSendMsm'", TextView.class);
    sendMsmView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtRetrievePas = Utils.findRequiredViewAsType(source, R.id.et_retrieve_pas, "field 'mEtRetrievePas'", EditText.class);
    target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'qmuiTopBar'", QMUITopBar.class);
    // The next-step button has no field; it is looked up only to attach the handler.
    view = Utils.findRequiredView(source, R.id.bt_next_step, "method 'onViewClicked'");
    nextStepView = view;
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
    RetrievePasswordActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity's views unreachable through it; the countdown's
    // onTick checks mTvSendMsm for that reason.
    target.mEtRetrievePhone = null;
    target.mEtRetrieveCode = null;
    target.mVcCode = null;
    target.mEtRetrievePhoneCode = null;
    target.mTvSendMsm = null;
    target.mEtRetrievePas = null;
    target.qmuiTopBar = null;

    // Listeners are removed so the views stop holding the activity.
    sendMsmView.setOnClickListener(null);
    sendMsmView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
