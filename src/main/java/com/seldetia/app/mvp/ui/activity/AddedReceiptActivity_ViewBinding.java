/*
 * Binds AddedReceiptActivity's views and clicks for ButterKnife. The constructor looks up six
 * required views into the activity's fields and routes clicks on the region row and the save
 * button to onViewClicked. unbind reverses all of it.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class AddedReceiptActivity_ViewBinding implements Unbinder {
  private AddedReceiptActivity target;

  private View llAddressView;

  private View tvAddSaveView;

  @UiThread
  public AddedReceiptActivity_ViewBinding(AddedReceiptActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddedReceiptActivity_ViewBinding(final AddedReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // has another view type; the quoted text names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mToolbar'", QMUITopBar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'mTvDiqu'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    // DebouncingOnClickListener drops a second click that arrives before the next frame, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_save, "method 'onViewClicked'");
    tvAddSaveView = view;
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
    AddedReceiptActivity target = this.target;
    // Reading target and then clearing it makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners releases the views and the activity from each other.
    target.mToolbar = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvDiqu = null;
    target.mEtAddress = null;
    target.mCbAll = null;

    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvAddSaveView.setOnClickListener(null);
    tvAddSaveView = null;
  }
}
