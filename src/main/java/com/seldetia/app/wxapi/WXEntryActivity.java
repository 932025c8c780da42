/*
 * Adds nothing of its own, so all callback behaviour comes from WXCallbackActivity.
 */
package com.seldetia.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
