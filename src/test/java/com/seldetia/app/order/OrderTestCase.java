/*
 * Helpers that set up buyers, carts and orders through the backend's HTTP calls, so each test
 * reaches its screen with data already in place. The helpers build on each other: addToCart feeds
 * order, order feeds paidOrder, and paidOrder feeds approvedReturn. All of them need a uid from
 * logInNewBuyer first, because order() takes the user's first listed address.
 */
package com.seldetia.app.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seldetia.app.AppTestCase;

/** The order area's tests: fresh users of the stand-in, with cart lines and orders made through its HTTP calls. */
abstract class OrderTestCase extends AppTestCase {
    /** A new user with an address, logged in on the device as login stores it; returns the uid. */
    static String logInNewBuyer() {
        String uid = logInNewUser();
        // The address is made with is_default "1"; order() takes the first listed address, which
        // for a buyer made here is this one.
        call("user_address/create_address", "uid", uid, "name", "张三", "phone", "13912345678", "province", "2",
                "city", "201", "area", "20101", "addr", "天河路1号", "is_default", "1");
        return uid;
    }

    /** Puts n pieces of the goods in the spec into the user's cart; returns the cart id. */
    static String addToCart(String uid, String goodsId, String specValueId, int n) {
        // Only spec_value_id picks the spec, and spec_value is left empty; type "1" is the
        // ordinary cart, while the group tests read lines back with type "2".
        return call("cart/add_cart", "uid", uid, "goods_id", goodsId, "goods_number", String.valueOf(n),
                "spec_value", "", "spec_value_id", specValueId, "type", "1").get("cart_id").getAsString();
    }

    /** An unpaid order of the cart line, as checkout makes it; returns the stand-in's answer (order_id, order_sn). */
    static JsonObject order(String uid, String cartId) {
        // post_cart runs before create_order, in the same order the submit screen follows; its
        // answer is not used.
        call("cart/post_cart", "uid", uid, "type", "1", "cart_id", cartId);
        String addressId = call("user_address/address_list", "uid", uid).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("address_id").getAsString();
        return call("cart/create_order", "uid", uid, "address_id", addressId, "cart_id", cartId);
    }

    /** A paid order of n packs of the coffee (49.00 each), paid as WeChat's notice to the stand-in pays it. */
    static JsonObject paidOrder(String uid, int n) {
        JsonObject order = order(uid, addToCart(uid, "108", "62", n));
        // wxPaid marks the order paid on the backend, which moves its status from "10" to "11", as
        // PayOrderTest checks.
        backend.wxPaid(order.get("order_sn").getAsString());
        return order;
    }

    /** A paid order of one pack of the coffee whose return the shop has approved; returns its order_sn. */
    static String approvedReturn(String uid) {
        String sn = paidOrder(uid, 1).get("order_sn").getAsString();
        // The refund asks back the full 49.00 of the single pack; payByBalance later spends
        // exactly this amount from the wallet.
        call("order/refund", "uid", uid, "order_sn", sn, "goods_id", "108", "money", "49.00", "reason", "2",
                "take_status", "1", "return_type", "1");
        backend.reviewReturn(sn, true);
        return sn;
    }

    /** The order's status in the stand-in's list of the user's orders, or null once it is gone. */
    static String status(String uid, String orderSn) {
        // Only page one of the status "0" list is searched, so an order beyond the first page is
        // also reported as null.
        for (JsonElement e : call("order/order_list", "uid", uid, "status", "0", "page", "1").getAsJsonArray("order_list")) {
            if (e.getAsJsonObject().get("order_sn").getAsString().equals(orderSn)) return e.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }

    /** The row at the position, once laid out. */
    static View row(RecyclerView list, int position) {
        // Scrolling only requests a layout; the wait below carries that layout out.
        list.scrollToPosition(position);
        // A later test's window may not get its frame under the paused looper: lay it out as a frame would.
        waitUntil(() -> {
            View root = list.getRootView();
            if (list.isLayoutRequested()) {
                // Measuring at the root's present size and laying it out at its present bounds
                // keeps the window's size the same while binding the rows the scroll brought into
                // view.
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Runs after the wait has seen a holder at this position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
