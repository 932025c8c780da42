/*
 * Connects LoginActivity's view fields and its click handler to the views in the layout. The
 * constructor looks up each view by ID, assigns it to the matching field, and gives the four
 * tappable ones a debouncing listener that forwards to onViewClicked. It keeps its own references
 * to those four views so that unbind() can detach their listeners. unbind() clears every field and
 * listener, and a second call throws.
 */
package com.seldetia.app.mod.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewIvClean;
    private View viewTvRegistered;
    private View viewTvForget;
    private View viewBtLogin;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // This form searches the window's decor view, so it must run after the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView methods throw when an ID is absent from source, so a layout that
        // lacks any of these views fails at bind time instead of leaving a null field.
        target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        viewIvClean = view;
        // DebouncingOnClickListener suppresses rapid repeat taps before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onViewClicked'");
        target.tvRegistered = Utils.castView(view, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
        viewTvRegistered = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewTvForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        viewBtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'qmuiTopBar'", QMUITopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // target is nulled just below, so any later unbind() stops here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etAccountNumber = null;
        target.ivClean = null;
        target.etPassWord = null;
        target.tvRegistered = null;
        target.tvForget = null;
        target.btLogin = null;
        target.qmuiTopBar = null;

        // The listeners are removed through the binding's own view references, because the
        // activity's fields were nulled above.
        viewIvClean.setOnClickListener(null);
        viewIvClean = null;
        viewTvRegistered.setOnClickListener(null);
        viewTvRegistered = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
    }
}
