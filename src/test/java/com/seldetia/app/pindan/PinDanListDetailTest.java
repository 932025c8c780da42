/*
 * Drives PinDanListDetailActivity under Robolectric against group orders built with the backend
 * helpers inherited from PindanTestCase. Each test first builds its data: newGroup makes a paid
 * leader order, and fillGroup adds paid members to it. The test then opens the screen through
 * open, which waits until the goods name is filled so later lookups see loaded data. The join test
 * reads the cart back through cart/post_cart to prove the chosen count reached the order screen.
 * The missing-group test builds the activity itself, because its name field never fills.
 */
package com.seldetia.app.pindan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A group's detail: its goods and members, full at four, joining it, sharing it, and a missing group. */
public class PinDanListDetailTest extends PindanTestCase {

    /**
     * Builds and sets up the activity with the given intent, then blocks in waitUntil until
     * tv_shop_name has text, which is the sign that the group's details have arrived. A group that
     * does not exist leaves the name empty, so such an intent would leave this waiting.
     */
    private static PinDanListDetailActivity open(Intent intent) {
        PinDanListDetailActivity activity = Robolectric.buildActivity(PinDanListDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_shop_name);
        waitUntil(() -> name.getText().length() > 0);
        return activity;
    }

    private static PinDanListDetailActivity open(String orderId) {
        return open(new Intent(RuntimeEnvironment.getApplication(), PinDanListDetailActivity.class)
                .putExtra("extra_item", orderId));
    }

    @Test
    public void showsTheGoodsAndMarksTheLeader() {
        logInNewBuyer();
        String orderId = newGroup(newBuyer());
        // With members set to 2, fillGroup's loop runs once, so the leader and one joiner take two
        // of the four places and the join button stays clickable.
        fillGroup(orderId, 2);
        PinDanListDetailActivity activity = open(orderId);

        assertEquals("每日坚果礼盒", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("￥79.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_pinzhu).getVisibility());
        // an avatar is loaded for each of the two members, none for the free places
        assertNotNull(activity.findViewById(R.id.cirimg1).getTag());
        assertNotNull(activity.findViewById(R.id.cirimg2).getTag());
        assertNull(activity.findViewById(R.id.cirimg3).getTag());
        assertTrue(activity.findViewById(R.id.btn_xiadan).isClickable());
        assertNotNull(loadedImage(activity.findViewById(R.id.iv_qrcode)));
        WebView intro = activity.findViewById(R.id.web_view);
        // The introduction HTML arrives asynchronously, so the test waits for Robolectric's record
        // of the last loadDataWithBaseURL call before reading its data.
        waitUntil(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("六种坚果果干"));
    }

    @Test
    public void aGroupOfFourIsComplete() {
        String orderId = newGroup(newBuyer());
        // fillGroup with 4 joins three new buyers to the leader's order, which fills every place.
        fillGroup(orderId, 4);
        PinDanListDetailActivity activity = open(orderId);

        Button join = activity.findViewById(R.id.btn_xiadan);
        assertEquals("已完成", join.getText().toString());
        // A full group turns the join button into a non-clickable 已完成, and the fourth avatar slot
        // is now in use.
        assertFalse(join.isClickable());
        assertNotNull(activity.findViewById(R.id.cirimg4).getTag());
    }

    @Test
    public void joiningFromALinkOpensTheOrderWithTheChosenCount() {
        String uid = logInNewBuyer();
        String orderId = newGroup(newBuyer());
        // Opening from a view intent, with the id as a query parameter, covers the deep-link path
        // rather than the extra_item one.
        PinDanListDetailActivity activity = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("seldetia://pindan?order_id=" + orderId)));

        activity.findViewById(R.id.btn_xiadan).performClick();
        ListView counts = latestDialogList();
        assertEquals(3, counts.getAdapter().getCount());   // three places left
        // Positions count from 0, so position 1 is the second choice. The type, goods and num
        // checks below all expect two pieces.
        counts.performItemClick(null, 1, 1);               // "2单"

        // The screen finishes once it has put the goods in the cart and started the order screen,
        // so the started intent can be read after this wait.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("pindan", next.getStringExtra("from"));
        assertEquals(orderId, next.getStringExtra("shareid"));
        // The goodsId extra holds a cart id, not a goods id. Posting it back as a type 2 checkout
        // preview shows goods 107 with a quantity of 2, the line the activity created.
        JsonObject line = call("cart/post_cart", "uid", uid, "type", "2", "cart_id", next.getStringExtra("goodsId"))
                .getAsJsonArray("goods_list").get(0).getAsJsonObject();
        assertEquals("107", line.get("goods_id").getAsString());
        assertEquals("2", line.get("num").getAsString());
    }

    @Test
    public void shareBoardCopiesTheGroupLink() {
        String orderId = newGroup(newBuyer());
        PinDanListDetailActivity activity = open(orderId);

        activity.findViewById(R.id.topbar_right_change_button).performClick();
        ListView board = latestDialogList();
        assertEquals(3, board.getAdapter().getCount());
        // Position 2 is the last of the three board entries, the one that copies the link.
        board.performItemClick(null, 2, 2);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the group's order id, so it differs for every new group.
        assertEquals("http://www.shop.example/share/group/" + orderId, clipboard.getText().toString());
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingGroupSaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinDanListDetailActivity.class)
                .putExtra("extra_item", "999999");
        // Built directly rather than through open, because open would wait for a shop name that
        // never arrives.
        PinDanListDetailActivity activity = Robolectric.buildActivity(PinDanListDetailActivity.class, intent).setup().get();

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单不存在或过期", ShadowToast.getTextOfLatestToast());
        // The goods name stays empty when the group lookup fails.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
    }
}
