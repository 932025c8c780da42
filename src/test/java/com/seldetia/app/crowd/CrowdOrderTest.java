/*
 * Drives OrderSubmitActivity in its crowdfunding form. It is opened from an Intent after the goods
 * and tier ids are written to the files zcspid and zcjiageid. The first test checks the preview
 * with a default address, then swaps the address through MineReceiptAddressActivity and cycles the
 * screen so it shows the choice. It then pays and checks the server's order, the zcorderid file
 * and the pay screen started. The second test checks that without an address nothing is ordered,
 * saved or opened.
 */
package com.seldetia.app.crowd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.order.OrderSubmitActivity;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;
import com.seldetia.app.utils.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

/** The crowdfunding order screen, started by an Intent as Android would: nothing in the code starts it. */
public class CrowdOrderTest extends AppTestCase {

    /**
     * The screen for goods 301 at its 199.00 tier. The crowd-funding goods page, which would write the files
     * zcspid and zcjiageid before opening it, is not in the first commit and nothing else writes them: the test
     * writes them as that page would.
     */
    private static ActivityController<OrderSubmitActivity> open() {
        Context app = RuntimeEnvironment.getApplication();
        FileUtils.writeStringToFile(app, "301", "zcspid");
        FileUtils.writeStringToFile(app, "31", "zcjiageid");
        // The controller rather than the activity is returned, so a test can later pause, stop and
        // restart the same screen.
        return Robolectric.buildActivity(OrderSubmitActivity.class, new Intent(app, OrderSubmitActivity.class)).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JsonArray orders(String uid) {
        // Only the first page is read, which is enough for tests that expect at most one order.
        return call("order/order_list", "uid", uid, "status", "0", "page", "1").getAsJsonArray("order_list");
    }

    @Test
    public void previewPickTheAddressAndOrder() {
        String uid = logInNewUser();
        // Creates the default address the preview should show. The province, city and area ids
        // appear on screen as 广东省 广州市 天河区.
        call("user_address/create_address", "uid", uid, "name", "张三", "phone", "13912345678", "province", "2",
                "city", "201", "area", "20101", "addr", "天河路1号", "is_default", "1");
        ActivityController<OrderSubmitActivity> controller = open();
        OrderSubmitActivity screen = controller.get();

        // The preview fills in asynchronously, and the shop name appearing is taken as the sign it
        // is done.
        waitUntil(() -> text(screen, R.id.tv_zc_dp_name).equals("数码生活馆"));
        assertEquals("张三13912345678", text(screen, R.id.tv_name));
        assertEquals("广东省 广州市 天河区 天河路1号", text(screen, R.id.tv_address));
        assertEquals("应付金额:199.00", text(screen, R.id.tv_amount_payable));
        RecyclerView goods = screen.findViewById(R.id.rv_godos);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("¥199.00元", rowText(goods, 0, R.id.tv_dd_sp_price));

        tap(screen.findViewById(R.id.ll_select_address));
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineReceiptAddressActivity.class.getName(), pick.getComponent().getClassName());
        MineReceiptAddressActivity addresses = Robolectric.buildActivity(MineReceiptAddressActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Tapping the row both picks the address and finishes the list that was started with the
        // order screen's intent.
        tapRow(list, 0);
        assertTrue(addresses.isFinishing());

        // No result is handed back; the order screen is cycled through stop and restart, and the
        // chosen address shows after it resumes.
        controller.pause().stop().restart().start().resume();
        // After the pick, the name is masked and there is no space before the street, so these
        // checks use a different format than the preview's.
        assertEquals("张三139****5678", text(screen, R.id.tv_name));
        assertEquals("广东省 广州市 天河区天河路1号", text(screen, R.id.tv_address));
        // Coming back to the screen orders nothing; 支付 does.
        assertEquals(0, orders(uid).size());

        tap(screen.findViewById(R.id.tv_payment));
        waitUntil(() -> orders(uid).size() == 1);
        JsonObject order = orders(uid).get(0).getAsJsonObject();
        assertEquals("10", order.get("status").getAsString());
        assertEquals("199.00", order.get("total_price").getAsString());
        assertEquals("便携手冲咖啡机", order.getAsJsonArray("item").get(0).getAsJsonObject().get("name").getAsString());
        // The order id written to the file zcorderid is polled for, since it may be written after
        // the order already shows on the server.
        waitUntil(() -> order.get("order_id").getAsString().equals(read("zcorderid")));
        assertEquals(PayOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAddressShowsCreateOneAndMakesNoOrder() {
        String uid = logInNewUser();
        OrderSubmitActivity screen = open().get();

        waitUntil(() -> text(screen, R.id.tv_address).equals("点击创建地址"));
        assertEquals("应付金额:199.00", text(screen, R.id.tv_amount_payable));
        assertEquals("数码生活馆", text(screen, R.id.tv_zc_dp_name));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_godos)).getAdapter().getItemCount());
        // 支付 with no address chosen is refused and only logged; the pay screen does not open.
        tap(screen.findViewById(R.id.tv_payment));
        // The refusal is only logged under the tag JsonUtils2, so the test watches ShadowLog
        // instead of a toast.
        waitUntil(() -> ShadowLog.getLogsForTag("JsonUtils2").stream().anyMatch(l -> l.msg.equals("请选择收货地址")));
        assertEquals(0, orders(uid).size());
        assertFalse(RuntimeEnvironment.getApplication().getFileStreamPath("zcorderid").exists());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Returns null when the file cannot be read, such as before any order id has been written.
     */
    private static String read(String file) {
        try {
            return FileUtils.readFileAsString(RuntimeEnvironment.getApplication(), file);
        } catch (IOException e) {
            return null;
        }
    }
}
