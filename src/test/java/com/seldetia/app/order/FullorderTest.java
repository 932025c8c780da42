/*
 * Drives the order list screen and the order detail screen against orders made beforehand through
 * OrderTestCase's backend calls. Each test makes a fresh buyer and its orders first. open() then
 * picks the list's tab by writing its index to the "dingdan" file before the activity is built,
 * finds that tab's fragment by its status argument, and waits until the expected number of orders
 * has loaded. Taps on card buttons are checked by the activity they start, the dialog they raise,
 * and the order's status read back from the backend afterwards.
 */
package com.seldetia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.google.gson.JsonObject;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshoporder.FullorderListFragment;
import com.seldetia.app.mvp.ui.activity.AfterSaleActivity;
import com.seldetia.app.mvp.ui.activity.FullorderActivity;
import com.seldetia.app.mvp.ui.activity.PayOrderActivity;
import com.seldetia.app.mvp.ui.activity.order.XqOrderDetailActivity;
import com.seldetia.app.utils.FileUtils;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "h2000dp")
/** The order list by status tabs, its card buttons, and the order detail. */
public class FullorderTest extends OrderTestCase {
    /**
     * The list activity of the current test; open() sets it, and the card tests read started
     * activities from its shadow.
     */
    private FullorderActivity screen;

    /** Opens the order list on the tab the "dingdan" file names, as the Mine tab does; returns that tab's list. */
    private RecyclerView open(int tab, String status, int orders) {
        // The activity reads the tab index from this file when it starts, so the file must be
        // written before buildActivity; the assert below checks that the pager landed on that tab.
        FileUtils.writeStringToFile(RuntimeEnvironment.getApplication(), String.valueOf(tab), "dingdan");
        screen = Robolectric.buildActivity(FullorderActivity.class).setup().get();
        assertEquals(tab, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Pages are matched by the status string each fragment got as its extra_item argument,
            // not by their position; if no fragment matches, list stays null.
            if (f instanceof FullorderListFragment && status.equals(f.getArguments().getString("extra_item"))) {
                list = f.getView().findViewById(R.id.rv_pingtai);
            }
        }
        // A lambda may only capture an effectively final local, hence this copy of list. After the
        // wait below, the unnumbered loop drains activities started while loading, so a test's
        // next getNextStartedActivity sees only what its own taps started.
        RecyclerView shown = list;
        // count() counts loaded orders only, so open(0, "0", 10) with eleven orders returns as
        // soon as the first page of ten is in.
        waitUntil(() -> shown.getAdapter() != null && count(shown) == orders);
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        return shown;
    }

    private static int count(RecyclerView list) {
        // getData() holds only the orders; getItemCount() would also count a load-more footer row.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** Whether the tab shows its empty view, as it does once its last order is gone. */
    private static boolean emptyShown(View list) {
        while (!(list instanceof MultipleStatusView)) list = (View) list.getParent();
        // The loop above climbs parents up to the MultipleStatusView that wraps the list; its
        // status turns to STATUS_EMPTY once the tab's last card is removed.
        return ((MultipleStatusView) list).getViewStatus() == MultipleStatusView.STATUS_EMPTY;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidCardOpensDetailAndDeletes() {
        String uid = logInNewBuyer();
        // Two packs of goods 108 in spec 62 at 49.00 each, so the card below totals 2 × 49.00 =
        // 98.00.
        String sn = order(uid, addToCart(uid, "108", "62", 2)).get("order_sn").getAsString();
        RecyclerView list = open(1, "10", 1);

        View card = row(list, 0);
        // The card holds its goods in a nested RecyclerView; the status label and the link to the
        // detail belong to that list's first row.
        View goods = row((RecyclerView) card.findViewById(R.id.rl_goods), 0);
        assertEquals("未支付", text(goods, R.id.tv_status));
        assertEquals("共2件商品", text(card, R.id.tv_count));
        assertTrue(text(card, R.id.tv_money_size).matches("实付总额:\\s+¥98.00"));
        goods.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(XqOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the order_sn under extra_item, the same key orderDetail() passes when it
        // builds that screen directly.
        assertEquals(sn, detail.getStringExtra("extra_item"));
        Button pay = card.findViewById(R.id.bt_status);
        assertEquals("我要支付", pay.getText().toString());
        pay.performClick();
        assertEquals(PayOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Besides starting the pay screen, the tap stores the order_sn under "ordersn" in
        // preferences, the key PayOrderTest.openPay also fills before it opens payment.
        assertEquals(sn, RxSPTool.getString(screen, "ordersn"));

        card.findViewById(R.id.bt_delete).performClick();
        // Deletion follows only the confirm dialog's positive button; the card then leaves the
        // list, and status() no longer finds the order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> emptyShown(list));
        assertNull(status(uid, sn));
    }

    /** Ten orders a page: the footer row asks for the next page, and an empty page ends the list. */
    @Test
    public void pagingEnds() {
        String uid = logInNewBuyer();
        // Eleven orders make one full page of ten plus one order on a second page.
        for (int i = 0; i < 11; i++) order(uid, addToCart(uid, "105", "12", 1));
        RecyclerView list = open(0, "0", 10);

        // Row 10 is the footer after the ten orders; bringing it on screen asks for page two.
        row(list, 10);
        waitUntil(() -> count(list) == 11);
        // Row 11 is the footer again, and this time page three comes back empty.
        row(list, 11);
        // An item count of 11 means the footer is gone and no more pages are asked for; the final
        // assert checks that nothing was appended after that.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        waitUntil(() -> true);
        assertEquals(11, count(list));
    }

    @Test
    public void confirmReceipt() {
        String uid = logInNewBuyer();
        String sn = paidOrder(uid, 1).get("order_sn").getAsString();
        // Shipping through the backend moves the paid order to the tab whose status argument is
        // "6", where its button asks to confirm receipt.
        backend.ship(sn, "顺丰速运", "SF100");
        RecyclerView list = open(3, "6", 1);

        View status = row(list, 0).findViewById(R.id.bt_status);
        assertEquals("确认收货", ((TextView) status).getText().toString());
        status.performClick();
        // The dialog's confirm button is found by its text in the latest dialog's view tree.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitUntil(() -> emptyShown(list));
        // Once receipt is confirmed, the card leaves the tab and the backend reports status "8".
        assertEquals("8", status(uid, sn));
    }

    /** An after-sale card's button names the shop's review of the return. */
    @Test
    public void afterSaleCardShowsTheReview() {
        String uid = logInNewBuyer();
        approvedReturn(uid);
        RecyclerView list = open(6, "9", 1);

        // backend.reviewReturn approved the return, so the order's card sits in the tab with
        // status "9".
        assertEquals("审核通过", text(row(list, 0), R.id.bt_status));
    }

    @Test
    public void orderDetail() {
        String uid = logInNewBuyer();
        String sn = paidOrder(uid, 2).get("order_sn").getAsString();
        backend.ship(sn, "顺丰速运", "SF200");
        // The detail is built directly, with the order_sn as extra_item, just as the card tap
        // sends it.
        XqOrderDetailActivity detail = Robolectric.buildActivity(XqOrderDetailActivity.class, new Intent()
                .putExtra("extra_item", sn).putExtra("extra_name", "0")).setup().get();

        // The name is filled in from the buyer's address when the detail loads, so seeing the name
        // logInNewBuyer stores marks the load as done.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_name).equals("张三"));
        View root = detail.getWindow().getDecorView();
        // Two packs at 49.00 make 98.00, the same total the after-sale hand-off carries as price.
        assertEquals("小计:￥98.00", text(root, R.id.tv_car_money_total));
        assertEquals("共2件商品", text(root, R.id.tv_car_num_down));
        assertEquals("顺丰速运", text(root, R.id.tv_kdname));
        assertEquals("SF200", text(root, R.id.tv_kdnum));
        // The order has one cart line, so the list shows one row even though it holds two pieces.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_shop)).getAdapter().getItemCount());

        detail.findViewById(R.id.btn_after_sale).performClick();
        Intent afterSale = shadowOf(detail).getNextStartedActivity();
        assertEquals(AfterSaleActivity.class.getName(), afterSale.getComponent().getClassName());
        assertEquals(sn, afterSale.getStringExtra("orderSn"));
        assertEquals("98.00", afterSale.getStringExtra("price"));
        assertEquals("108", afterSale.getStringExtra("goodsId"));
    }

    @Test
    public void noAfterSaleForUnpaidOrder() {
        String uid = logInNewBuyer();
        JsonObject order = order(uid, addToCart(uid, "108", "62", 1));
        XqOrderDetailActivity detail = Robolectric.buildActivity(XqOrderDetailActivity.class, new Intent()
                .putExtra("extra_item", order.get("order_sn").getAsString()).putExtra("extra_name", "0")).setup().get();
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_name).equals("张三"));
        while (shadowOf(detail).getNextStartedActivity() != null) ;

        // Started activities were drained just above, so the null below shows that this tap itself
        // started nothing.
        detail.findViewById(R.id.btn_after_sale).performClick();
        assertEquals("未支付无法申请售后", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
