/*
 * Static helpers shared by the account tests. The data helpers chain backend calls: placeOrder
 * creates an address and a cart line before checkout, and refundToWallet builds on placeOrder to
 * drive that order through payment, return and refund. The view helpers lay a RecyclerView out at
 * a fixed size and read each row's text by view id. The dialog helpers find the latest Robolectric
 * dialog's first EditText or ListView by depth-first search, and they poll until the wanted item
 * is offered.
 */
package com.seldetia.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.seldetia.app.AppTestCase;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the account tests share beyond AppTestCase: orders, a wallet balance and addresses made through the stand-in,
 * list rows laid out as on a phone, and the region picker's dialogs.
 */
abstract class Accounts extends AppTestCase {
    /**
     * Abstract plus a private constructor means no instance and no outside subclass can exist, so
     * every member is reached statically.
     */
    private Accounts() {
    }

    /** Registers a new phone with this password through the stand-in's send-code and register calls; returns the phone. */
    static String registeredPhone(String password) {
        String phone = newPhone();
        register(phone, password);
        return phone;
    }

    /** Places an order for the user (an address, one line in the cart, checkout) and returns its order_sn; it waits unpaid. */
    static String placeOrder(String uid) {
        call("user_address/create_address", "uid", uid, "name", "收货人", "phone", "13800000000",
                "province", "2", "city", "201", "area", "20101", "addr", "天河路1号");
        // Takes the first listed address, which is the one just created only when the user had
        // none before; for a user with older addresses, the order ships to the oldest.
        String addressId = call("user_address/address_list", "uid", uid).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("address_id").getAsString();
        // Adds one unit of goods 105 with spec value 11; the returned cart_id is then posted
        // before create_order turns the cart into an order.
        String cartId = call("cart/add_cart", "uid", uid, "goods_id", "105", "spec_value_id", "11",
                "goods_number", "1").get("cart_id").getAsString();
        call("cart/post_cart", "uid", uid, "cart_id", cartId);
        return call("cart/create_order", "uid", uid, "address_id", addressId).get("order_sn").getAsString();
    }

    /** Gives the user balance the way the shop does: an order paid, returned and refunded to the wallet (99.00). */
    static void refundToWallet(String uid) {
        String orderSn = placeOrder(uid);
        // The order is marked paid directly on the backend object, then moves through the refund
        // request, approval via reviewReturn(true), and the buyer's shipment details, in that
        // order.
        backend.wxPaid(orderSn);
        call("order/refund", "uid", uid, "order_sn", orderSn, "money", "99.00", "return_type", "1", "reason", "不想要了");
        backend.reviewReturn(orderSn, true);
        call("order/refund_deliver", "uid", uid, "order_sn", orderSn, "express_com", "顺丰", "express_no", "SF100");
    }

    /** Adds an address for the user through the stand-in; returns its address_id. */
    static String addAddress(String uid, String name) {
        call("user_address/create_address", "uid", uid, "name", name, "phone", "13912345678",
                "province", "3", "city", "301", "area", "30101", "addr", "文三路" + name);
        JsonArray list = call("user_address/address_list", "uid", uid).getAsJsonArray("list");
        // The last entry is taken as the new address, which relies on address_list returning
        // addresses in creation order, as the tests' index checks also do.
        return list.get(list.size() - 1).getAsJsonObject().get("address_id").getAsString();
    }

    /** The rows a list shows, laid out as on a phone screen. */
    static List<View> rows(RecyclerView list) {
        // A 6000-pixel height instead of a phone's 1920 lets the RecyclerView lay out child views
        // for longer lists; getChildAt only sees laid-out children, so rows beyond 6000 pixels
        // would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        // Children are collected in index order, top row first.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The text each row of the list shows in its view with this id. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            // Rows without a TextView under that id are skipped, so the result can be shorter than
            // the number of rows.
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
        // The failure message lists every text shown under that id, so a mismatch shows what was
        // there instead.
        throw new AssertionError("no row shows " + text + " in " + texts(list, id));
    }

    /** Types into the text field of the latest dialog. */
    static void typeInLatestDialog(String text) {
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText(text);
    }

    /** Waits until the latest dialog's list offers the item, then picks it. */
    static void pickInLatestDialog(String item) {
        // The dialog's list fills from a request, so this polls first; if no adapter item then
        // equals the label, the loop ends and nothing is picked.
        AppTestCase.waitUntil(() -> listHas(item));
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by String.valueOf, so any item whose toString gives the label
            // matches, and the first match wins.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The click passes a null view and uses the position as the id; idling the main
                // looper afterwards runs whatever the click posted before the next pick.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    /** Opens the region picker with the row; the first level comes from a request the screen made as it opened. */
    static void openRegionPicker(View row) {
        // Every attempt dismisses the open dialog and taps the row again, because a tap made
        // before the first level loaded may show a list without 广东省; the retry stops once that
        // entry is listed.
        AppTestCase.waitUntil(() -> {
            Dialog open = ShadowDialog.getLatestDialog();
            if (open != null) open.dismiss();
            tap(row);
            return listHas("广东省");
        });
    }

    private static boolean listHas(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog, a dismissed dialog, or a dialog without a ListView or adapter all count as
        // not offering the item.
        ListView list = dialog == null || !dialog.isShowing() ? null
                : (ListView) find(dialog.getWindow().getDecorView(), ListView.class);
        if (list == null || list.getAdapter() == null) return false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) return true;
        }
        return false;
    }

    private static View find(View view, Class<?> type) {
        // Returns the view itself if it matches, otherwise the first match in depth-first child
        // order, or null; the callers cast the result without checking for null.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
