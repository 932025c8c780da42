package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Umeng Share's WXCallbackActivity, the screen WeChat returns sign-in and share results
 * to. No WeChat app is present, so no result ever arrives: it closes at once.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
