/*
 * Connects the help-and-feedback screen's views and its save button to a HelpFeedbackActivity. The
 * constructor looks up the top bar, text input, list and save button in the source view and stores
 * them in the activity's fields. It wraps the save button's click handler in a debouncing listener
 * that calls onViewClicked. unbind drops these references and detaches the listener, so it must
 * run at most once.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
  private HelpFeedbackActivity target;

  private View viewTvConstrutionSave;

  @UiThread
  public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
    // With no source view, the lookup runs over the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.etConstruction = Utils.findRequiredViewAsType(source, R.id.et_construction, "field 'etConstruction'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The save button is looked up as a plain View first because it is needed twice: it is cast
    // for the field and kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_constrution_save, "field 'tvConstrutionSave' and method 'onViewClicked'");
    target.tvConstrutionSave = Utils.castView(view, R.id.tv_constrution_save, "field 'tvConstrutionSave'", QMUIRoundButton.class);
    viewTvConstrutionSave = view;
    // The debouncing listener drops repeated taps that arrive before the previous click is
    // handled.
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
    HelpFeedbackActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etConstruction = null;
    target.recyclerView = null;
    target.tvConstrutionSave = null;

    // Removing the listener stops the button from holding the activity alive through the anonymous
    // class.
    viewTvConstrutionSave.setOnClickListener(null);
    viewTvConstrutionSave = null;
  }
}
