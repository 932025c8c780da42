package com.seldetia.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.app.session.UserPrefs;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.ShopBackend;

/**
 * What the account tests share: calls to the backend stand-in over its HTTP answers, a fresh user of one's own, and a
 * tap as the user makes it (ButterKnife ignores a second tap until the main looper has run).
 */
final class Accounts {
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    /** Posts a form to the stand-in, as the app does, and returns its answer. */
    static JsonObject post(ShopBackend backend, String path, String... keyValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number no one has registered yet. */
    static String freshPhone(ShopBackend backend) {
        while (true) {
            String phone = "137" + String.format("%08d", RANDOM.nextInt(100000000));
            if (post(backend, "user/login", "phone", phone, "pwd", "x").get("msg").getAsString().equals("该手机号未注册")) {
                return phone;
            }
        }
    }

    /** Registers a fresh user with this password through the stand-in's send-code and register calls; returns the phone. */
    static String newUser(ShopBackend backend, String password) {
        String phone = freshPhone(backend);
        post(backend, "user/code", "phone", phone, "type", "1");
        post(backend, "user/register", "phone", phone, "pwd", password, "code", backend.smsCode(phone, "1"));
        return phone;
    }

    /** The uid the stand-in's login answers for this phone and password. */
    static String uidOf(ShopBackend backend, String phone, String password) {
        return post(backend, "user/login", "phone", phone, "pwd", password).get("uid").getAsString();
    }

    /** A fresh user, logged in on this device as login leaves it (the uid kept); returns the uid. */
    static String logInNewUser(ShopBackend backend, Context context) {
        String phone = newUser(backend, "abc123");
        String uid = uidOf(backend, phone, "abc123");
        UserPrefs.getInstance(context).setUid(uid);
        return uid;
    }

    /** Places an order for the user (an address, one line in the cart, checkout) and returns its order_sn; it waits unpaid. */
    static String placeOrder(ShopBackend backend, String uid) {
        post(backend, "user_address/create_address", "uid", uid, "name", "收货人", "phone", "13800000000",
                "province", "2", "city", "201", "area", "20101", "addr", "天河路1号");
        String addressId = post(backend, "user_address/address_list", "uid", uid).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("address_id").getAsString();
        String cartId = post(backend, "cart/add_cart", "uid", uid, "goods_id", "105", "spec_value_id", "11",
                "goods_number", "1").get("cart_id").getAsString();
        post(backend, "cart/post_cart", "uid", uid, "cart_id", cartId);
        return post(backend, "cart/create_order", "uid", uid, "address_id", addressId).get("order_sn").getAsString();
    }

    /** Gives the user balance the way the shop does: an order paid, returned and refunded to the wallet (99.00). */
    static void refundToWallet(ShopBackend backend, String uid) {
        String orderSn = placeOrder(backend, uid);
        backend.wxPaid(orderSn);
        post(backend, "order/refund", "uid", uid, "order_sn", orderSn, "money", "99.00", "return_type", "1", "reason", "不想要了");
        backend.reviewReturn(orderSn, true);
        post(backend, "order/refund_deliver", "uid", uid, "order_sn", orderSn, "express_com", "顺丰", "express_no", "SF100");
    }

    /** Adds an address for the user through the stand-in; returns its address_id. */
    static String addAddress(ShopBackend backend, String uid, String name) {
        post(backend, "user_address/create_address", "uid", uid, "name", name, "phone", "13912345678",
                "province", "3", "city", "301", "area", "30101", "addr", "文三路" + name);
        JsonArray list = post(backend, "user_address/address_list", "uid", uid).getAsJsonArray("list");
        return list.get(list.size() - 1).getAsJsonObject().get("address_id").getAsString();
    }

    /** The rows a list shows, laid out as on a phone screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The text each row of the list shows in its view with this id. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** The row whose view with this id shows the text. */
    static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return row;
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list, id));
    }

    /** Types into the text field of the latest dialog. */
    static void typeInLatestDialog(String text) {
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText(text);
    }

    /** Waits until the latest dialog's list offers the item, then picks it. */
    static void pickInLatestDialog(String item) {
        AppTestCase.waitUntil(() -> listHas(item));
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Opens the region picker with the row; the first level comes from a request the screen made as it opened. */
    static void openRegionPicker(View row) {
        AppTestCase.waitUntil(() -> {
            Dialog open = ShadowDialog.getLatestDialog();
            if (open != null) open.dismiss();
            tap(row);
            return listHas("广东省");
        });
    }

    private static boolean listHas(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog == null || !dialog.isShowing() ? null
                : (ListView) find(dialog.getWindow().getDecorView(), ListView.class);
        if (list == null || list.getAdapter() == null) return false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) return true;
        }
        return false;
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest dialog's view that shows this text, or null. */
    static View inLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
