/*
 * Shared helpers for the group-buy tests. They build users and paid group orders by calling
 * backend paths in the order the app's checkout uses: add to cart, preview, order, pay. They also
 * give the UI tests the latest dialog's list and an image once Glide has finished loading it.
 * newBuyer and logInNewBuyer differ only in whether the user is also logged in on the device. Both
 * give the user one address, because checkout always takes the first address listed.
 */
package com.seldetia.app.pindan;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.seldetia.app.AppTestCase;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The group-buy area's tests: fresh users of the stand-in, and group orders made through its HTTP calls the way
 * the app's checkout makes them (add to cart as type 2, checkout preview, group order, payment).
 */
public abstract class PindanTestCase extends AppTestCase {
    /** Registers a new user with the stand-in and gives it an address; returns the uid. */
    public static String newBuyer() {
        return withAddress(newUser());
    }

    /** A new buyer, logged in on the device as login stores it; returns the uid. */
    static String logInNewBuyer() {
        return withAddress(logInNewUser());
    }

    private static String withAddress(String uid) {
        // Every buyer gets exactly this one address, so checkout can use the first entry of
        // address_list without choosing.
        call("user_address/create_address", "uid", uid, "name", "张三", "phone", "13912345678", "province", "2",
                "city", "201", "area", "20101", "addr", "天河路1号");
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
        // The preview comes before the order, as in the app's checkout, and the order is then
        // built from the lines of that preview.
        call("cart/post_cart", "uid", uid, "type", "2", "cart_id", cartId);
        String addressId = call("user_address/address_list", "uid", uid).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("address_id").getAsString();
        JsonObject order = call("cart/group_create_order", "uid", uid, "address_id", addressId,
                "share_order_id", shareId);
        if (paid) {
            // Payment is confirmed through the backend's WeChat notice, so no pay screen takes
            // part.
            backend.wxPaid(order.get("order_sn").getAsString());
        }
        return order;
    }

    /** A new paid group of the nuts box (107, 500g) led by uid; returns its order id. */
    public static String newGroup(String uid) {
        return groupOrder(uid, "107", "51", "", true).get("order_id").getAsString();
    }

    /** New users join the group until it has the given number of members. */
    static void fillGroup(String orderId, int members) {
        // The loop starts at 1 because the leader's order already counts as the first member. For
        // members 4 it adds three joiners, and for 1 or less it adds none.
        for (int i = 1; i < members; i++) {
            groupOrder(newBuyer(), "107", "51", orderId, true);
        }
    }

    /** The list of the dialog shown last, once the looper has run. */
    static ListView latestDialogList() {
        // Idling the main looper first lets a dialog posted by the last click be shown before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
    }

    /** What the view shows once the Glide load the screen started into it has ended (Glide keeps its request as the tag). */
    static Drawable loadedImage(ImageView view) {
        // The tag becomes a Request only once Glide has started the load, and isRunning turns
        // false when the load ends. After a failed load the drawable returned may therefore be
        // null.
        waitUntil(() -> view.getTag() instanceof Request && !((Request) view.getTag()).isRunning());
        return view.getDrawable();
    }
}
