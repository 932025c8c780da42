/*
 * Assigns EditAdressActivity.tvTitle from the view with id tv_title and nulls it in unbind().
 * Dropping the target reference means the bindings can be cleared only once.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldetia.app.R;

public class EditAdressActivity_ViewBinding implements Unbinder {
  private EditAdressActivity target;

  @UiThread
  public EditAdressActivity_ViewBinding(EditAdressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAdressActivity_ViewBinding(EditAdressActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if tv_title is missing from the source view or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAdressActivity target = this.target;
    // target was nulled by an earlier unbind(), so clearing twice fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
