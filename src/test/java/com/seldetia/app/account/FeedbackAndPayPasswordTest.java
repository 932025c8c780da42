/*
 * Covers the feedback form and the pay password form, each with a freshly logged-in user. Feedback
 * is checked on screen and through backend.feedback, which gives back the texts saved for that
 * user. The new pay password is proved by calling balance payment on an unpaid order with it.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.HelpFeedbackActivity;
import com.seldetia.app.mvp.ui.activity.SetPayPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class FeedbackAndPayPasswordTest extends AppTestCase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void feedbackWithTextIsSent() {
        String uid = logInNewUser();
        HelpFeedbackActivity a = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();

        // Text of only spaces counts as empty: the form refuses it with a toast at once and stays
        // open.
        type(a, R.id.et_construction, "   ");
        tap(a.findViewById(R.id.tv_constrution_save));
        assertEquals("请填写描述详细问题", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        type(a, R.id.et_construction, "页面加载太慢");
        tap(a.findViewById(R.id.tv_constrution_save));
        waitUntil(a::isFinishing);
        assertEquals(Collections.singletonList("页面加载太慢"), backend.feedback(uid));
    }

    @Test
    public void setThePayPassword() {
        String uid = logInNewUser();
        // The order is placed before the password is set, so an unpaid order is ready for the
        // balance payment check at the end.
        String orderSn = Accounts.placeOrder(uid);
        SetPayPwdActivity a = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();

        type(a, R.id.et_pay_pwd, "246810");
        type(a, R.id.et_pay_pwd2, "246810");
        tap(a.findViewById(R.id.button));
        waitUntil(a::isFinishing);

        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The balance payment now gets past the pay password (the new user's wallet is empty).
        assertEquals("余额不足", call("cart/balance_order_pay", "uid", uid, "order_sn", orderSn,
                "pay_password", "246810").get("msg").getAsString());
    }

    @Test
    public void payPasswordsMustMatchAndNotBeEmpty() {
        logInNewUser();
        SetPayPwdActivity a = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();

        type(a, R.id.et_pay_pwd, "246810");
        type(a, R.id.et_pay_pwd2, "246811");
        tap(a.findViewById(R.id.button));
        // The mismatch toast appears synchronously, right after the tap.
        assertEquals("请确认密码相同", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_pay_pwd, "");
        type(a, R.id.et_pay_pwd2, "");
        tap(a.findViewById(R.id.button));
        // Unlike the mismatch toast, this one is polled for, so it may arrive after the tap
        // returns.
        waitUntil(() -> "请输入支付密码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
