package com.seldetia.app.pindan;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.app.session.UserPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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

/**
 * The group-buy area's tests: fresh users of the stand-in, and group orders made through its HTTP calls the way
 * the app's checkout makes them (add to cart as type 2, checkout preview, group order, payment).
 */
abstract class PindanTestCase extends AppTestCase {
    private static final AtomicInteger nextPhone = new AtomicInteger(new Random().nextInt(5000000));

    /** Registers a new user with the stand-in and gives it an address; returns the uid. */
    static String newUser() {
        String phone = "1557" + String.format("%07d", nextPhone.getAndIncrement());
        call("user/code", "phone", phone, "type", "1");
        call("user/register", "phone", phone, "code", backend.smsCode(phone, "1"), "pwd", "123456");
        String uid = call("user/login", "phone", phone, "pwd", "123456").get("uid").getAsString();
        call("user_address/create_address", "uid", uid, "name", "张三", "phone", phone, "province", "2",
                "city", "201", "area", "20101", "addr", "天河路1号");
        return uid;
    }

    /** A new user, logged in on the device as login stores it; returns the uid. */
    static String logInNewUser() {
        String uid = newUser();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUid(uid);
        return uid;
    }

    /**
     * A group order of one piece of the goods in the given spec: a new group when shareId is empty, else joins that
     * group. Paid through WeChat's notice when paid is set. Returns the stand-in's answer (order_id, order_sn).
     */
    static JsonObject groupOrder(String uid, String goodsId, String specValueId, String shareId, boolean paid) {
        String cartId = call("cart/add_cart", "uid", uid, "goods_id", goodsId, "goods_number", "1",
                "spec_value", "", "spec_value_id", specValueId, "type", "2").get("cart_id").getAsString();
        return checkout(uid, cartId, shareId, paid);
    }

    /** Checks out the cart line as a group order (see groupOrder). */
    static JsonObject checkout(String uid, String cartId, String shareId, boolean paid) {
        call("cart/post_cart", "uid", uid, "type", "2", "cart_id", cartId);
        String addressId = call("user_address/address_list", "uid", uid).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("address_id").getAsString();
        JsonObject order = call("cart/group_create_order", "uid", uid, "address_id", addressId,
                "share_order_id", shareId);
        if (paid) {
            backend.wxPaid(order.get("order_sn").getAsString());
        }
        return order;
    }

    /** A new paid group of the nuts box (107, 500g) led by uid; returns its order id. */
    static String newGroup(String uid) {
        return groupOrder(uid, "107", "51", "", true).get("order_id").getAsString();
    }

    /** New users join the group until it has the given number of members. */
    static void fillGroup(String orderId, int members) {
        for (int i = 1; i < members; i++) {
            groupOrder(newUser(), "107", "51", orderId, true);
        }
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

    /** The list of the dialog shown last, once the looper has run. */
    static ListView latestDialogList() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
    }

    /** What the view shows once the Glide load the screen started into it has ended (Glide keeps its request as the tag). */
    static Drawable loadedImage(ImageView view) {
        waitUntil(() -> view.getTag() instanceof Request && !((Request) view.getTag()).isRunning());
        return view.getDrawable();
    }

    /** The text a list row shows in the given view, once the row is laid out. */
    static String rowText(RecyclerView list, int position, int id) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
