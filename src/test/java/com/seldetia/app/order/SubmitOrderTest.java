/*
 * Drives the submit-order screen from a cart line to a created order. The screen gets the cart id
 * through the goodsId extra and shows the line and the buyer's default address. On payment it
 * creates the order on the backend, finishes and starts the pay screen, and the test then checks
 * the order and the cart through backend calls.
 */
package com.seldetia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Submit order: the chosen lines and the default address, then the order is made and payment opens. */
public class SubmitOrderTest extends OrderTestCase {

    @Test
    public void previewAndCreateOrder() {
        String uid = logInNewBuyer();
        // Two pieces of goods 107 in spec 51, so the amount payable below is 2 × 79.00 = 158.00.
        String cartId = addToCart(uid, "107", "51", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("goodsId", cartId).putExtra("type", "1");
        SubmitOrderActivity screen = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();

        TextView amount = screen.findViewById(R.id.tv_amount_payable);
        TextView address = screen.findViewById(R.id.tv_address);
        waitUntil(() -> amount.getText().toString().contains("¥158.00") && address.getText().toString().contains("天河路1号"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_godos)).getAdapter().getItemCount());

        screen.findViewById(R.id.tv_payment).performClick();
        waitUntil(screen::isFinishing);
        // The start of the pay screen is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = call("order/order_list", "uid", uid, "status", "0", "page", "1")
                .getAsJsonArray("order_list").get(0).getAsJsonObject();
        assertEquals("10", order.get("status").getAsString());
        assertEquals("158.00", order.get("total_price").getAsString());
        // The ordered line has left the cart, since its id no longer appears anywhere in the
        // cart's JSON.
        assertTrue(call("cart/mycart", "uid", uid).toString().indexOf(cartId) < 0);
    }
}
