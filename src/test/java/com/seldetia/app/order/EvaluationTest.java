/*
 * Takes an order through payment, shipping and confirmed delivery, then submits an evaluation of
 * its goods. An empty text is refused and leaves the status unchanged. A filled one finishes the
 * screen, changes the status and appears among the goods' comments.
 */
package com.seldetia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.EvaluationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Evaluation of a received order's goods. */
public class EvaluationTest extends OrderTestCase {

    @Test
    public void evaluate() {
        String uid = logInNewBuyer();
        JsonObject order = paidOrder(uid, 1);
        String sn = order.get("order_sn").getAsString();
        // Shipping and confirming delivery bring the order to the state in which it can be
        // evaluated.
        backend.ship(sn, "顺丰速运", "SF400");
        call("order/confirm_delivery", "uid", uid, "order_id", order.get("order_id").getAsString());
        // The screen receives the order id and the goods id to evaluate.
        EvaluationActivity screen = Robolectric.buildActivity(EvaluationActivity.class, new Intent()
                .putExtra("extra_item", order.get("order_id").getAsString()).putExtra("extra_type", "108")).setup().get();

        // An empty text is refused by the stand-in, and the screen shows its answer.
        screen.findViewById(R.id.topbar_right_change_button).performClick();
        // After the refusal the order keeps its status "8".
        waitUntil(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("8", status(uid, sn));

        // Adding the order serial makes the text unique, so the comment search below can only
        // match this evaluation.
        String words = "香气足，回购 " + sn;
        ((EditText) screen.findViewById(R.id.et_ev)).setText(words);
        screen.findViewById(R.id.topbar_right_change_button).performClick();
        waitUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // An accepted evaluation moves the order to status "4".
        assertEquals("4", status(uid, sn));
        assertTrue(call("goods/goods_info", "goods_id", "108").getAsJsonArray("comments").toString().contains(words));
    }
}
