/*
 * Exercises the address list and address form screens against the backend. openList logs in a new
 * user, adds two addresses and waits for both rows, keeping the uid that serverList uses to read
 * address_list back. Each test taps through the screens and then checks the backend's stored list
 * by position, which relies on addresses keeping their creation order. Activities that a screen
 * starts are taken from the application shadow and built by hand from their intents.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.AddedReceiptActivity;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class AddressesTest extends AppTestCase {

    /**
     * Set by openList, so each test that calls it gets a new user; serverList reads it, and tests
     * that skip openList leave it null.
     */
    private String uid;

    /** A fresh user with the addresses 张三 and 李四 (added in that order), and the list screen open on them. */
    private MineReceiptAddressActivity openList(Intent intent) {
        uid = logInNewUser();
        Accounts.addAddress(uid, "张三");
        Accounts.addAddress(uid, "李四");
        MineReceiptAddressActivity a = Robolectric.buildActivity(MineReceiptAddressActivity.class, intent).setup().get();
        // The rows come from a request, so this polls until both names show.
        waitUntil(() -> Accounts.texts(list(a), R.id.tv_name).size() == 2);
        return a;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_address);
    }

    private JsonArray serverList() {
        return call("user_address/address_list", "uid", uid).getAsJsonArray("list");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheAddressesAndSetsTheDefault() {
        MineReceiptAddressActivity a = openList(new Intent());

        // Each row shows the name, four spaces and the phone masked to its first three and last
        // four digits; 13912345678 from addAddress becomes 139****5678. The address line joins the
        // region names with spaces, then appends the detail with no separator.
        assertEquals(Arrays.asList("张三    139****5678", "李四    139****5678"), Accounts.texts(list(a), R.id.tv_name));
        assertEquals(Arrays.asList("浙江省 杭州市 西湖区文三路张三", "浙江省 杭州市 西湖区文三路李四"), Accounts.texts(list(a), R.id.tv_address));

        // Ticking the second row's checkbox makes that address the default; the request is
        // asynchronous, so the wait is on the backend flag.
        tap(Accounts.row(list(a), R.id.tv_name, "李四    139****5678").findViewById(R.id.cb_all));
        waitUntil(() -> serverList().get(1).getAsJsonObject().get("is_default").getAsInt() == 1);

        // Setting one default clears the other address's flag, and both rows' checkboxes follow
        // the new state.
        assertEquals(0, serverList().get(0).getAsJsonObject().get("is_default").getAsInt());
        assertFalse(((CheckBox) Accounts.row(list(a), R.id.tv_name, "张三    139****5678").findViewById(R.id.cb_all)).isChecked());
        assertTrue(((CheckBox) Accounts.row(list(a), R.id.tv_name, "李四    139****5678").findViewById(R.id.cb_all)).isChecked());
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        MineReceiptAddressActivity list = openList(new Intent());
        tap(list.findViewById(R.id.ll_address));
        // The add row starts the form with type "1"; the test builds that activity itself from the
        // captured intent.
        Intent add = nextStarted();
        assertEquals(AddedReceiptActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("1", add.getStringExtra("type"));

        AddedReceiptActivity a = Robolectric.buildActivity(AddedReceiptActivity.class, add).setup().get();
        type(a, R.id.et_name, "王五");
        type(a, R.id.et_phone, "13700001111");
        // The picker's levels are picked in order (province, city, district), each waiting until
        // its list offers the entry.
        Accounts.openRegionPicker(a.findViewById(R.id.ll_address));
        Accounts.pickInLatestDialog("广东省");
        Accounts.pickInLatestDialog("深圳市");
        Accounts.pickInLatestDialog("南山区");
        type(a, R.id.et_address, "科技园1号");
        tap(a.findViewById(R.id.tv_add_save));
        waitUntil(a::isFinishing);

        // The new address is third, after the two from openList; addr stores the region names
        // joined by spaces and address stores the detail text.
        JsonObject added = serverList().get(2).getAsJsonObject();
        assertEquals("王五", added.get("name").getAsString());
        assertEquals("13700001111", added.get("phone").getAsString());
        assertEquals("广东省 深圳市 南山区", added.get("addr").getAsString());
        assertEquals("科技园1号", added.get("address").getAsString());
    }

    @Test
    public void editAnAddress() {
        MineReceiptAddressActivity list = openList(new Intent());
        tap(Accounts.row(list(list), R.id.tv_name, "张三    139****5678").findViewById(R.id.ll_bianji));
        // The edit button's intent opens the form prefilled with that row's address.
        Intent edit = nextStarted();

        AddedReceiptActivity a = Robolectric.buildActivity(AddedReceiptActivity.class, edit).setup().get();
        assertEquals("张三", ((EditText) a.findViewById(R.id.et_name)).getText().toString());
        type(a, R.id.et_name, "张三丰");
        type(a, R.id.et_address, "文一路9号");
        tap(a.findViewById(R.id.tv_add_save));
        waitUntil(a::isFinishing);

        JsonObject edited = serverList().get(0).getAsJsonObject();
        assertEquals("张三丰", edited.get("name").getAsString());
        assertEquals("文一路9号", edited.get("address").getAsString());
        // The untouched region keeps the first address's region, and a count of 2 shows the save
        // updated the address instead of adding one.
        assertEquals("浙江省 杭州市 西湖区", edited.get("addr").getAsString());
        assertEquals(2, serverList().size());
    }

    @Test
    public void deleteAnAddress() {
        MineReceiptAddressActivity a = openList(new Intent());

        tap(Accounts.row(list(a), R.id.tv_name, "张三    139****5678").findViewById(R.id.ll_del));
        // Deletion goes through a request, so this waits until only one row is left.
        waitUntil(() -> Accounts.texts(list(a), R.id.tv_name).size() == 1);

        assertEquals(Collections.singletonList("李四    139****5678"), Accounts.texts(list(a), R.id.tv_name));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", serverList().get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, serverList().size());
    }

    @Test
    public void pickAnAddressForAnOrder() {
        // With type "0" the list acts as a picker for an order: a row tap closes the screen and
        // stores the choice in preferences, with the name and the masked phone joined without
        // spaces.
        MineReceiptAddressActivity a = openList(new Intent().putExtra("type", "0"));
        String id = serverList().get(1).getAsJsonObject().get("address_id").getAsString();

        tap(Accounts.row(list(a), R.id.tv_name, "李四    139****5678"));

        // Checked right after the tap with no wait, so picking finishes the screen synchronously
        // without a request.
        assertTrue(a.isFinishing());
        assertEquals(id, RxSPTool.getString(a, "shouhuo_id"));
        assertEquals("李四139****5678", RxSPTool.getString(a, "shouhuo_name"));
        assertEquals("浙江省 杭州市 西湖区文三路李四", RxSPTool.getString(a, "shouhuo_address"));
    }

    @Test
    public void aNewAddressNeedsNamePhoneRegionAndDetail() {
        logInNewUser();
        AddedReceiptActivity a = Robolectric.buildActivity(AddedReceiptActivity.class,
                new Intent().putExtra("type", "1")).setup().get();

        // Save is tried with one more field filled each time; the refusals come synchronously in
        // the order name, phone, region, detail, and the form stays open while the detail is
        // empty.
        tap(a.findViewById(R.id.tv_add_save));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_name, "王五");
        tap(a.findViewById(R.id.tv_add_save));
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13700001111");
        tap(a.findViewById(R.id.tv_add_save));
        assertEquals("请选择地区信息", ShadowToast.getTextOfLatestToast());
        Accounts.openRegionPicker(a.findViewById(R.id.ll_address));
        Accounts.pickInLatestDialog("浙江省");
        Accounts.pickInLatestDialog("杭州市");
        Accounts.pickInLatestDialog("滨江区");
        tap(a.findViewById(R.id.tv_add_save));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
