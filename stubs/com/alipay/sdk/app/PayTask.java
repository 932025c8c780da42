/*
 * Stand-in for the Alipay SDK's PayTask (a payment service; there is no Alipay here): only what the app's
 * mod.pay.PayDemoActivity calls. payV2 hands nothing on and answers unpaid: resultStatus "6001" (the payment
 * was not made), with a memo saying no Alipay app is present.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, payV2 returns at once and its map lacks the library's "result" key.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "no Alipay app is present (stand-in)");
        return result;
    }
}
