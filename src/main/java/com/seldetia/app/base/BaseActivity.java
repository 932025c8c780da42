/*
 * onCreate refreshes the static userPrefs before the MVPArms base runs, and the static checkLogin
 * reads it, so checkLogin needs some BaseActivity to have been created first. A visitor caught by
 * checkLogin is sent to LoginActivity through AppManager.
 */
package com.seldetia.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mod.user.login.LoginActivity;

/**
 * The app's activity base on the MVPArms one: the logged-in user's prefs, the login check, the
 * status bar colour and the top bar set-up that the screens share.
 */
public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {

    /**
     * Set by every BaseActivity before its hooks run, so models and fragments can read it.
     */
    public static UserPrefs userPrefs;

    protected final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        userPrefs = UserPrefs.getInstance(this);
        // If these two lines were swapped, userPrefs would be null during the first screen's own
        // set-up.
        super.onCreate(savedInstanceState);
    }

    /**
     * Whether a user is logged in. A visitor is sent to LoginActivity.
     */
    public static boolean checkLogin() {
        if (userPrefs.getUid() != null) {
            return true;
        }
        AppManager appManager = AppManager.getAppManager();
        // The Intent is built on the application, not an activity, so the check works from code
        // that holds no activity, such as a model.
        appManager.startActivity(new Intent(appManager.getApplication(), LoginActivity.class));
        return false;
    }

    /**
     * Whether a user is logged in, without sending a visitor anywhere.
     */
    protected boolean onInitEmpty() {
        return userPrefs.getUid() != null;
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
        // Dark status bar icons on a light colour.
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            // A luminance of 0.5 or less leaves the current flags untouched; above 0.5 this call
            // replaces all system UI flags with the light status bar one.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void setupTopBar(QMUITopBar topBar, String title) {
        topBar.setTitle(title);
    }

    /**
     * The title and a back button that closes the screen.
     */
    protected void setupTopBarWithBack(QMUITopBar topBar, String title) {
        topBar.setTitle(title);
        // The button takes QMUI's left-back item id and finishes only this activity.
        topBar.addLeftImageButton(R.drawable.ic_leftback, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> finish());
    }

    /**
     * The same bar as setupTopBarWithBack.
     */
    protected void setupTopBarWithBackAlt(QMUITopBar topBar, String title) {
        setupTopBarWithBack(topBar, title);
    }
}
