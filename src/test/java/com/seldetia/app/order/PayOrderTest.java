/*
 * Exercises the payment screen for an order made through OrderTestCase, one test per payment
 * route. openPay puts the order where the pay screen looks for it, a file and two preference keys,
 * before building the activity. Each test then picks a method with tap() and presses pay. Results
 * are read from toasts, from whether the screen finishes and what it starts, and from the order's
 * status on the backend: it stays "10" after a refused or failed payment and becomes "11" after a
 * successful one. WeChat's answer is switched through WXAPIFactory.setAnswerPaid, which the test
 * resets in a finally block.
 */
package com.seldetia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldetia.app.R;
import com.seldetia.app.base.MyBaseApplication;
import com.seldetia.app.mod.pay.PayDemoActivity;
import com.seldetia.app.mvp.ui.activity.FullorderActivity;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;
import com.seldetia.app.utils.FileUtils;
import com.seldetia.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment of an order just made: the method's checks, balance with the pay password, and WeChat's hand-off. */
public class PayOrderTest extends OrderTestCase {

    /** Stores the new order as checkout does before it starts the pay screen, then opens it. */
    private PayOrderActivity openPay(JsonObject order) {
        // All three values must be written before buildActivity; the same order_sn goes both to
        // the file and to "ordersn".
        FileUtils.writeStringToFile(RuntimeEnvironment.getApplication(), order.get("order_sn").getAsString(), "orderid");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "ordersn", order.get("order_sn").getAsString());
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "share_order_id", order.get("order_id").getAsString());
        MyBaseApplication.sharedNumber = 12;
        // Activities started during setup are drained right after the build, so a test's
        // getNextStartedActivity sees only what its own taps started.
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class).setup().get();
        while (shadowOf(pay).getNextStartedActivity() != null) ;
        return pay;
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Every tap ends with this wait, whose condition holds at once, since a tap's debounce
        // ends with the frame.
        waitUntil(() -> true);
    }

    /** Types the password into the latest dialog and confirms it. */
    private static void enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        EditText field = (EditText) withText(root, ""); // the dialog's one empty text: its field
        field.setText(password);
        // The dialog's confirm button is found by its text.
        withText(root, "确定").performClick();
    }

    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payByBalance() {
        String uid = logInNewBuyer();
        // The pay password is set before the screen opens, and payment checks the typed password
        // against it.
        call("user/create_paypwd", "uid", uid, "password", "654321");
        // The wallet gets money the stand-in's way: a returned order's refund is paid to the balance.
        call("order/refund_deliver", "uid", uid, "order_sn", approvedReturn(uid),
                "express_no", "SF1", "express_com", "顺丰");
        // The order costs 49.00, the same amount the refund just credited to the balance.
        JsonObject order = order(uid, addToCart(uid, "108", "62", 1));
        String sn = order.get("order_sn").getAsString();
        PayOrderActivity pay = openPay(order);

        tap(pay, R.id.cb_balance);
        tap(pay, R.id.tv_payment);
        enterPassword("111111");
        // A wrong password leaves the order at "10" and keeps the screen open for a second try.
        waitForToast("支付密码错误");
        assertEquals("10", status(uid, sn));

        tap(pay, R.id.tv_payment);
        enterPassword("654321");
        waitForToast("支付成功");
        assertEquals("11", status(uid, sn));
        // The 49.00 refund minus the 49.00 order leaves a balance of 0.00.
        assertEquals("0.00", call("user/wallet", "uid", uid).get("balance").getAsString());
        assertTrue(pay.isFinishing());
        // After success the screen finishes and starts the order list.
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(FullorderActivity.class.getName(), next.getComponent().getClassName());
    }

    /** No method, UnionPay and Alipay without its app are refused on the screen. */
    @Test
    public void refusedMethods() {
        String uid = logInNewBuyer();
        PayOrderActivity pay = openPay(order(uid, addToCart(uid, "108", "62", 1)));

        // With no method checked, pressing pay only shows a toast; ck_hdfk is refused next with a
        // toast of its own.
        tap(pay, R.id.tv_payment);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(pay, R.id.ck_hdfk);
        tap(pay, R.id.tv_payment);
        assertEquals("暂未开通银联支付", ShadowToast.getTextOfLatestToast());
        // No app is registered for Alipay's links in this test, so the Alipay choice is refused;
        // nothing is started and the screen stays open, as the last asserts check.
        tap(pay, R.id.ck_zfb);
        tap(pay, R.id.tv_payment);
        assertEquals("请安装支付宝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }

    /** With an app for Alipay's links present, the pay screen hands the order to Alipay, whose stand-in answers unpaid. */
    @Test
    public void payByAlipay() {
        String uid = logInNewBuyer();
        JsonObject order = order(uid, addToCart(uid, "108", "62", 1));
        String sn = order.get("order_sn").getAsString();
        // The price preference is filled for the Alipay route, here with the one pack's 49.00.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "price", "49.00");
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "alipay.app";
        alipay.activityInfo.name = "alipay.app.Main";
        // Registering an activity for this alipays: view intent makes the package manager resolve
        // it, which refusedMethods does not have.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        PayOrderActivity pay = openPay(order);

        tap(pay, R.id.ck_zfb);
        tap(pay, R.id.tv_payment);
        // The pay screen finishes and hands off to PayDemoActivity, which the test then builds
        // from that same intent.
        assertTrue(pay.isFinishing());
        Intent handOff = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayDemoActivity.class.getName(), handOff.getComponent().getClassName());
        PayDemoActivity alipayScreen = Robolectric.buildActivity(PayDemoActivity.class, handOff).setup().get();
        // The result text is the first child of the content view.
        TextView result = (TextView) ((ViewGroup) alipayScreen.findViewById(android.R.id.content)).getChildAt(0);
        waitUntil(() -> result.getText().toString().equals("支付失败"));
        // The Alipay side reports failure, so the order stays at "10".
        assertEquals("10", status(uid, sn));
    }

    /** Hands the order to WeChat from a new pay screen; returns the screen WeChat answers in. */
    private WXPayEntryActivity payByWeChat(JsonObject order, Runnable whileInWeChat) {
        // Each call opens a new pay screen on the same order, so one test can try to pay it
        // several times.
        PayOrderActivity pay = openPay(order);
        tap(pay, R.id.ck_weixin);
        tap(pay, R.id.tv_payment);
        waitUntil(pay::isFinishing);
        Intent handOff = shadowOf(pay).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), handOff.getComponent().getClassName());
        // whileInWeChat runs between the hand-off and the building of the answer screen, the only
        // point where the backend can be told of the payment.
        whileInWeChat.run();
        return Robolectric.buildActivity(WXPayEntryActivity.class, handOff).setup().get();
    }

    @Test
    public void payByWeChat() {
        String uid = logInNewBuyer();
        JsonObject order = order(uid, addToCart(uid, "108", "62", 1));
        String sn = order.get("order_sn").getAsString();

        // By default WeChat's answer is not paid: the entry screen shows an error toast and
        // finishes, and the order stays at "10".
        WXPayEntryActivity answer = payByWeChat(order, () -> { });
        assertEquals("支付错误", ShadowToast.getTextOfLatestToast());
        assertTrue(answer.isFinishing());
        assertEquals("10", status(uid, sn));

        try {
            // The switch is static, hence the finally block that turns it off again for later
            // tests.
            WXAPIFactory.setAnswerPaid(true);
            // WeChat's app says paid, but the shop never heard of it: the status check refuses.
            payByWeChat(order, () -> { });
            waitForToast("支付失败");
            assertEquals("10", status(uid, sn));

            // This time backend.wxPaid runs before the answer arrives, so the status check passes:
            // the order becomes "11" and the order list opens.
            WXPayEntryActivity paid = payByWeChat(order, () -> backend.wxPaid(sn));
            waitUntil(paid::isFinishing);
            assertEquals("11", status(uid, sn));
            assertEquals(FullorderActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
        } finally {
            WXAPIFactory.setAnswerPaid(false);
        }
    }
}
