/*
 * Connects PindanShare's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and gives the two
 * buttons debounced listeners that both call onViewClicked. unbind reverses all of this and can
 * run only once.
 */
package com.seldetia.app.mvp.ui.activity.pindan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.seldetia.app.R;
import com.seldetia.app.widget.MyWebView;

public class PindanShare_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    private PindanShare target;

    /**
     * The button views are kept only so unbind can remove their listeners.
     */
    private View viewBtnShare;
    private View viewBtnLook;

    @UiThread
    public PindanShare_ViewBinding(PindanShare target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PindanShare_ViewBinding(final PindanShare target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        // findRequiredView fails with this description when the id is absent, so each bound view
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", QMUIRoundButton.class);
        viewBtnShare = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onViewClicked'");
        target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
        viewBtnLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PindanShare target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.btnShare = null;
        target.btnLook = null;
        target.ivQrcode = null;
        target.webView = null;

        // Listeners are removed from the kept views so those views no longer reference the
        // activity.
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewBtnLook.setOnClickListener(null);
        viewBtnLook = null;
    }
}
