package com.seldetia.app.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.app.session.UserPrefs;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/** The order area's tests: fresh users of the stand-in, with cart lines and orders made through its HTTP calls. */
abstract class OrderTestCase extends AppTestCase {
    private static final AtomicInteger nextPhone = new AtomicInteger(new Random().nextInt(5000000));

    /** Registers a new user with an address, logged in on the device as login stores it; returns the uid. */
    static String logInNewUser() {
        String phone = "1558" + String.format("%07d", nextPhone.getAndIncrement());
        call("user/code", "phone", phone, "type", "1");
        call("user/register", "phone", phone, "code", backend.smsCode(phone, "1"), "pwd", "123456");
        String uid = call("user/login", "phone", phone, "pwd", "123456").get("uid").getAsString();
        call("user_address/create_address", "uid", uid, "name", "张三", "phone", phone, "province", "2",
                "city", "201", "area", "20101", "addr", "天河路1号", "is_default", "1");
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUid(uid);
        return uid;
    }

    /** Puts n pieces of the goods in the spec into the user's cart; returns the cart id. */
    static String addToCart(String uid, String goodsId, String specValueId, int n) {
        return call("cart/add_cart", "uid", uid, "goods_id", goodsId, "goods_number", String.valueOf(n),
                "spec_value", "", "spec_value_id", specValueId, "type", "1").get("cart_id").getAsString();
    }

    /** An unpaid order of the cart line, as checkout makes it; returns the stand-in's answer (order_id, order_sn). */
    static JsonObject order(String uid, String cartId) {
        call("cart/post_cart", "uid", uid, "type", "1", "cart_id", cartId);
        String addressId = call("user_address/address_list", "uid", uid).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("address_id").getAsString();
        return call("cart/create_order", "uid", uid, "address_id", addressId, "cart_id", cartId);
    }

    /** A paid order of n packs of the coffee (49.00 each), paid as WeChat's notice to the stand-in pays it. */
    static JsonObject paidOrder(String uid, int n) {
        JsonObject order = order(uid, addToCart(uid, "108", "62", n));
        backend.wxPaid(order.get("order_sn").getAsString());
        return order;
    }

    /** The order's status in the stand-in's list of the user's orders, or null once it is gone. */
    static String status(String uid, String orderSn) {
        for (JsonElement e : call("order/order_list", "uid", uid, "status", "0", "page", "1").getAsJsonArray("order_list")) {
            if (e.getAsJsonObject().get("order_sn").getAsString().equals(orderSn)) return e.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }

    /** The view under root showing the text, such as a dialog's button or a sheet's row. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A form POST to the stand-in, as the app's calls send them; returns the answer. */
    static JsonObject call(String route, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The row at the position, once laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A later test's window may not get its frame under the paused looper: lay it out as a frame would.
        waitUntil(() -> {
            View root = list.getRootView();
            if (list.isLayoutRequested()) {
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
