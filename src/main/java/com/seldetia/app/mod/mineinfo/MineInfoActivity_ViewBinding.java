/*
 * Connects MineInfoActivity fields to views looked up by id and routes clicks on seven rows to the
 * activity's onViewClicked. The constructor finds each view, writes it into the activity, and for
 * each clickable row also keeps the view in a private field and attaches a listener. unbind()
 * reverses this: it nulls the activity fields, then uses the kept views to remove the listeners. A
 * binding can be unbound only once, and only after its constructor has completed.
 */
package com.seldetia.app.mod.mineinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Wires MineInfoActivity's fields and its one click handler, which serves seven rows. It keeps each
 * clickable view so unbind() can detach its listener.
 */
public class MineInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); unbind() treats null here as a second call.
     */
    private MineInfoActivity target;

    /**
     * Kept so unbind() can clear listeners, including the one on rl_pwd, which has no activity
     * field.
     */
    private View viewLlGender;
    private View viewLlBirthday;
    private View viewLlAddress;
    private View viewRlTouxiang;
    private View viewLlSign;
    private View viewLlNickname;
    private View viewRlPwd;

    @UiThread
    public MineInfoActivity_ViewBinding(MineInfoActivity target) {
        // Searches from the window's decor view, so every id below must exist in the activity's
        // window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class fails here with an exception whose message
        // includes the quoted description, such as "field 'topbar'".
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.clAvatar = Utils.findRequiredViewAsType(source, R.id.cl_avatar, "field 'clAvatar'", CircleImageView.class);
        // Lookup and cast are separate steps so the same View object is stored in llGender and
        // kept for unbind(); the description names both the field and the method for error
        // messages.
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked'");
        target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        viewLlGender = view;
        // The listener drops taps that arrive too soon after another, and passes the clicked view
        // on, so all seven rows end up in the single onViewClicked(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        viewLlBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        viewLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onViewClicked'");
        target.rlTouxiang = Utils.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
        viewRlTouxiang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        viewLlSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These text views are only assigned; they get no listener and therefore no kept View.
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        // tvNum is bound like the rows but, unlike them, is not clickable.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
        target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        viewLlNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        // rl_pwd has no activity field, only a listener, so viewRlPwd is its only reference here
        // and unbind() must still clear it.
        view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onViewClicked'");
        viewRlPwd = view;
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
        MineInfoActivity target = this.target;
        // A second unbind() throws here, before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work, so any later call fails at the check above even if
        // this call does not finish.
        this.target = null;

        // Drops the activity's references to the bound views; code that reads these fields after
        // unbind() gets null.
        target.topbar = null;
        target.clAvatar = null;
        target.llGender = null;
        target.llBirthday = null;
        target.llAddress = null;
        target.rlTouxiang = null;
        target.llSign = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvAddress = null;
        target.tvSign = null;
        target.tvNum = null;
        target.llNickname = null;
        target.tvNickname = null;

        // Each listener captures the activity, so removing it means the view no longer holds the
        // activity; the kept reference is then nulled too.
        viewLlGender.setOnClickListener(null);
        viewLlGender = null;
        viewLlBirthday.setOnClickListener(null);
        viewLlBirthday = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
        viewRlTouxiang.setOnClickListener(null);
        viewRlTouxiang = null;
        viewLlSign.setOnClickListener(null);
        viewLlSign = null;
        viewLlNickname.setOnClickListener(null);
        viewLlNickname = null;
        viewRlPwd.setOnClickListener(null);
        viewRlPwd = null;
    }
}
