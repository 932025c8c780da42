/*
 * Binds six view fields of EvaluationActivity by id: top bar, product image, star bar, rating
 * text, review input and image grid. unbind() nulls them all again. The two constructors differ
 * only in the root view searched: the activity's decor view, or a view the caller supplies.
 */
package com.seldetia.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.widget.StarBarView;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view has the wrong type. A
    // layout lacking any one of these ids therefore fails at bind time rather than later on use.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.sbvStarbar = Utils.findRequiredViewAsType(source, R.id.sbv_starbar, "field 'sbvStarbar'", StarBarView.class);
    target.tvEv = Utils.findRequiredViewAsType(source, R.id.tv_ev, "field 'tvEv'", TextView.class);
    target.etEv = Utils.findRequiredViewAsType(source, R.id.et_ev, "field 'etEv'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // target is nulled right after this check, so only the first unbind() gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views once unbinding is done.
    target.topbar = null;
    target.ivImg = null;
    target.sbvStarbar = null;
    target.tvEv = null;
    target.etEv = null;
    target.recyclerView = null;
  }
}
