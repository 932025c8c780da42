package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat OpenSDK's WXAPIFactory and IWXAPI (a payment service; no WeChat app here).
 * isWXAppInstalled / isWXAppSupportAPI answer true so the app's hand-off runs. sendReq starts the
 * app's {@code <packageName>.wxapi.WXPayEntryActivity} with the result in the intent's extras, and
 * handleIntent delivers it to the handler as a BaseResp. The result is unpaid: errCode -1, errStr
 * saying no WeChat app is present.
 * TEST ONLY: {@link #setAnswerPaid(boolean)} makes later requests answer paid (errCode 0).
 */
public class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_stand_in_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_stand_in_err_code";
    private static final String EXTRA_ERR_STR = "_wxapi_stand_in_err_str";

    private static boolean answerPaid;

    /** TEST ONLY: true makes sendReq answer paid (errCode 0); false (the default) answers unpaid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /**
     * appId is ignored here, while the SDK keeps it for registering and sending requests.
     */
    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true here; the SDK's registerApp can answer false, for instance when
                // WeChat is not installed.
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_TYPE, req.getType())
                        .putExtra(EXTRA_ERR_CODE, answerPaid ? 0 : -1)
                        .putExtra(EXTRA_ERR_STR, answerPaid ? null : "no WeChat app is present (stand-in)");
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                    return false;
                }
                BaseResp resp = new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0));
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
                resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
