/*
 * Splash screen with a white status bar. It runs a countdown of 3 through RxTimer and, when the
 * countdown completes, opens MainActivity, finishes itself and fades between the two screens.
 * onDestroy calls RxTimer.cancel, a static call rather than one on a timer object held here.
 */
package com.seldetia.app.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.seldetia.app.R;
import com.seldetia.app.app.session.RxTimer;
import com.seldetia.app.base.BaseActivity;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity {
    private Disposable timerDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_spalsh;
    }

    /**
     * Left empty because nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(Color.WHITE);
        RxTimer.startCountdown(3, new RxTimer.TimerListener() {
            @Override
            public void onTick(long milliseconds) {}

            @Override
            public void onComplete() {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack. overridePendingTransition is
                // called right after finish so that the fade applies to this switch of screens.
                SplashActivity.this.finish();
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        },this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimer.cancel();
    }
}
