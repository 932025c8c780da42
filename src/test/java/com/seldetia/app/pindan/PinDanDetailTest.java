/*
 * Drives the group-buy goods page for the goods id passed as extra_item. open() waits until the
 * goods name has loaded. The tests then check the prices and group tiers shown, the favourite
 * toggle, which first sends a logged-out user to login, and starting a group, which adds the
 * chosen spec for checkout and opens the submit screen.
 */
package com.seldetia.app.pindan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mod.user.login.LoginActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The group-buy goods page: the goods with its group price tiers, favourite, and starting a group. */
public class PinDanDetailTest extends PindanTestCase {

    private static PinDanDetailActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinDanDetailActivity.class)
                .putExtra("extra_item", goodsId);
        PinDanDetailActivity activity = Robolectric.buildActivity(PinDanDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_shop_name);
        // The name arrives with the goods data, so a non-empty name marks the page as loaded.
        waitUntil(() -> name.getText().length() > 0);
        return activity;
    }

    private static String text(PinDanDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGoodsAndItsGroupPrices() {
        PinDanDetailActivity activity = open("107");

        assertEquals("每日坚果礼盒", text(activity, R.id.tv_shop_name));
        assertEquals("￥79.00", text(activity, R.id.tv_price));
        assertEquals("￥119.00", text(activity, R.id.tv_cost_price));
        // The tiers are joined on one line, each as size and price, separated by two spaces.
        assertEquals("2人团 ￥69.00  4人团 ￥59.00", text(activity, R.id.tv_group_price));
    }

    @Test
    public void favouriteNeedsLoginThenToggles() {
        PinDanDetailActivity activity = open("108");
        TextView collect = activity.findViewById(R.id.tv_collect);

        // Before any login the tap starts LoginActivity, which is read from the application's
        // shadow.
        collect.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        waitUntil(() -> true); // a tap's debounce ends with the frame

        // After login the same view toggles on the backend: the first tap adds the favourite and
        // the second removes it, each with its own toast.
        logInNewBuyer();
        collect.performClick();
        waitUntil(() -> collect.getText().toString().equals("已收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        collect.performClick();
        waitUntil(() -> collect.getText().toString().equals("收藏"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startingAGroupAddsTheChosenSpecAndOpensTheOrder() {
        String uid = logInNewBuyer();
        PinDanDetailActivity activity = open("107");

        activity.findViewById(R.id.btn_kaituan).performClick();
        // The spec choice appears as a list in the latest dialog, and item 1 is the 1kg spec.
        ListView specs = latestDialogList();
        assertEquals("1kg", specs.getAdapter().getItem(1));
        // performItemClick with position and id 1 picks that spec.
        specs.performItemClick(null, 1, 1);

        // peekNextStartedActivity waits without taking the intent, so the next line can take it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("pindan", next.getStringExtra("from"));
        // The cart id comes in the goodsId extra, and post_cart with type "2" reads the line back.
        JsonObject line = call("cart/post_cart", "uid", uid, "type", "2", "cart_id", next.getStringExtra("goodsId"))
                .getAsJsonArray("goods_list").get(0).getAsJsonObject();
        assertEquals("1kg", line.get("pdt_desc").getAsString());
        // 139.00 is the 1kg spec's price, the same as the open group's price in MinePindanTest.
        assertEquals("139.00", line.get("sales_price").getAsString());
        // added for checkout only (type 2), not to the cart the user sees
        assertEquals("0", call("cart/cat_goods_num", "uid", uid).get("count").getAsString());
    }
}
