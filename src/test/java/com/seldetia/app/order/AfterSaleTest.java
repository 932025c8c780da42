/*
 * Tests the after-sale flow of an order. One test files a request for a paid order with a reason
 * picked from a dialog and checks the order's new status. The other walks the courier form of a
 * return, checking that the tracking number and then the company are required. It then checks that
 * the refund lands in the wallet.
 */
package com.seldetia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.AfterSaleActivity;
import com.seldetia.app.mvp.ui.activity.RefundingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** After-sale: the request for a paid order, then the courier of the goods sent back. */
public class AfterSaleTest extends OrderTestCase {

    @Test
    public void applyForAfterSale() {
        String uid = logInNewBuyer();
        // The order serial from paidOrder is what the screen and the status check refer to.
        String sn = paidOrder(uid, 1).get("order_sn").getAsString();
        // The screen takes its price, order serial and goods id from the intent extras.
        AfterSaleActivity screen = Robolectric.buildActivity(AfterSaleActivity.class, new Intent()
                .putExtra("price", "49.00").putExtra("orderSn", sn).putExtra("goodsId", "108")).setup().get();

        screen.findViewById(R.id.tv_slec_reason).performClick();
        waitUntil(() -> true);
        // The reason is chosen by its text in the latest dialog and must then show in the reason
        // field.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "质量问题").performClick();
        assertEquals("质量问题", ((TextView) screen.findViewById(R.id.tv_slec_reason)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_reamke)).setText("盒子破了");
        screen.findViewById(R.id.btn_submit).performClick();
        // The submission goes to the server, so the toast is awaited rather than read at once.
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The order's status on the server must have moved to the after-sale value.
        assertEquals("9", status(uid, sn));
    }

    /** The courier's number and company are asked for in turn; filled in, they reach the stand-in. */
    @Test
    public void sendGoodsBack() {
        String uid = logInNewBuyer();
        // approvedReturn yields the serial of an order whose return is already approved, the state
        // this screen works on.
        String sn = approvedReturn(uid);
        RefundingActivity screen = Robolectric.buildActivity(RefundingActivity.class, new Intent()
                .putExtra("extra_item", sn)).setup().get();

        // With both fields empty, the tracking number is checked first.
        screen.findViewById(R.id.btn_kdxx_tj).performClick();
        assertEquals("请输入正确的快递单号", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true);
        ((EditText) screen.findViewById(R.id.edt_kuaidi_num)).setText("YT300");
        screen.findViewById(R.id.btn_kdxx_tj).performClick();
        // With a number given, the company is checked next.
        assertEquals("请输入正确的快递公司名称", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> true);
        ((EditText) screen.findViewById(R.id.edt_company_name)).setText("圆通速递");
        screen.findViewById(R.id.btn_kdxx_tj).performClick();
        // With both filled in, the screen submits and finishes.
        waitUntil(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stand-in pays a returned order back to the wallet once the courier is known.
        assertEquals("49.00", call("user/wallet", "uid", uid).get("balance").getAsString());
    }
}
