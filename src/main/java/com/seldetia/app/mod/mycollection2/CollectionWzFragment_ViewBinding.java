/*
 * Binds and releases the RecyclerView field of CollectionWzFragment. The constructor finds
 * rev_con_list in the given view and stores it in revConList; unbind() clears that field and the
 * target.
 */
package com.seldetia.app.mod.mycollection2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldetia.app.R;

public class CollectionWzFragment_ViewBinding implements Unbinder {
  private CollectionWzFragment target;

  @UiThread
  public CollectionWzFragment_ViewBinding(CollectionWzFragment target, View source) {
    this.target = target;

    // Throws if the view has no rev_con_list of type RecyclerView.
    target.revConList = Utils.findRequiredViewAsType(source, R.id.rev_con_list, "field 'revConList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionWzFragment target = this.target;
    // A second unbind() throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.revConList = null;

    this.target = null;
  }
}
