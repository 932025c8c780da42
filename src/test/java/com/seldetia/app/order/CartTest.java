/*
 * Tests the cart as the third tab of MainActivity: its lines, quantity changes, selection with its
 * total, checkout of both lines and deleting one. Rows are found by goods title, not position, and
 * are looked up again after each change. Totals are traced from the nuts line at 79 each and the
 * phones line at 199.
 */
package com.seldetia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.fragment.SqCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The h2000dp qualifier gives a 2000dp tall screen for the whole class, so the cart layout has
 * room for its lines and footer.
 */
@Config(qualifiers = "h2000dp")
/** The Cart tab: the user's lines, quantities, selection with its total, checkout and delete. */
public class CartTest extends OrderTestCase {
    /**
     * Set by openCart; cart(), footer() and the started-activity checks all read it.
     */
    private MainActivity main;

    /** Opens MainActivity's third tab and waits for the given number of cart lines. */
    private RecyclerView openCart(int lines) {
        // The third child of the tab bar opens the cart tab.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tl_3)).getChildAt(2).performClick();
        waitUntil(() -> cart() != null && cart().getView() != null);
        RecyclerView list = cart().getView().findViewById(R.id.rv_shopping);
        // Once the lines are there, the loop below drains every activity started so far, so later
        // checks see only starts caused by the test's own taps.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == lines);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return list;
    }

    /**
     * Scans the fragment manager; null until the cart fragment has been added.
     */
    private Fragment cart() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SqCartFragment) return f;
        }
        return null;
    }

    /** A footer view: the one beside the select-all box, not a row's. */
    private TextView footer(int id) {
        // Looking inside the select-all box's parent keeps a row view with the same id from being
        // matched.
        return ((View) main.findViewById(R.id.cb_all).getParent()).findViewById(id);
    }

    private String text(int id) {
        return footer(id).getText().toString();
    }

    /** The row showing the goods of the given title. */
    private View rowOf(RecyclerView list, String title) {
        // Rows are matched by title because their order is not assumed here; a missing title fails
        // the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.tv_goods_title)).getText().toString().equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void selectChangeAndCheckOut() {
        String uid = logInNewBuyer();
        String nuts = addToCart(uid, "107", "51", 2);
        String phones = addToCart(uid, "104", "11", 1);
        RecyclerView list = openCart(2);

        // With nothing selected, checkout only shows a toast and starts nothing.
        footer(R.id.tv_calculation).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        View nutsRow = rowOf(list, "每日坚果礼盒");
        // Nuts at quantity 2: 2 × 79 = 158.0, one line selected.
        nutsRow.findViewById(R.id.cb_item).performClick();
        assertEquals("¥ 158.0", text(R.id.tv_money));
        assertEquals("去结算(1)", text(R.id.tv_calculation));

        // Plus makes 3 × 79 = 237.0 once the server has answered, so the total is awaited.
        nutsRow.findViewById(R.id.tv_plus).performClick();
        waitUntil(() -> text(R.id.tv_money).equals("¥ 237.0"));
        // The row is looked up again rather than reusing nutsRow, as the adapter may have rebound
        // its rows after the change.
        assertEquals("3", ((TextView) rowOf(list, "每日坚果礼盒").findViewById(R.id.tv_count)).getText().toString());
        View phonesRow = rowOf(list, "蓝牙无线耳机");
        // Reduce at quantity 1 leaves the phones line at 1.
        phonesRow.findViewById(R.id.tv_reduce).performClick();
        waitUntil(() -> true);
        assertEquals("1", ((TextView) rowOf(list, "蓝牙无线耳机").findViewById(R.id.tv_count)).getText().toString());

        // Select all: 237 + 199 = 436.0 over two lines.
        main.findViewById(R.id.cb_all).performClick();
        assertEquals("¥ 436.0", text(R.id.tv_money));
        assertEquals("去结算(2)", text(R.id.tv_calculation));
        waitUntil(() -> true); // the click binding takes one click a looper turn
        footer(R.id.tv_calculation).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        // With two lines, type is "1" and goodsId holds both cart line ids.
        assertEquals("1", next.getStringExtra("type"));
        assertTrue(next.getStringExtra("goodsId").contains(nuts));
        assertTrue(next.getStringExtra("goodsId").contains(phones));
        // The server lists both lines and prices them at the same 436 as the footer.
        assertEquals(2, call("cart/post_cart", "uid", uid, "type", "1", "cart_id", nuts + "," + phones)
                .getAsJsonArray("goods_list").size());
        assertEquals("436.00", call("cart/post_cart", "uid", uid, "type", "1", "cart_id", nuts + "," + phones)
                .get("order_price").getAsString());
    }

    @Test
    public void deleteLine() {
        String uid = logInNewBuyer();
        addToCart(uid, "107", "51", 1);
        String phones = addToCart(uid, "104", "11", 1);
        RecyclerView list = openCart(2);

        // Only the phones line is deleted; the nuts line stays.
        rowOf(list, "蓝牙无线耳机").findViewById(R.id.btnTop).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", call("cart/cat_goods_num", "uid", uid).get("count").getAsString());
        // The phones line id no longer returns any goods.
        assertEquals(0, call("cart/post_cart", "uid", uid, "type", "1", "cart_id", phones).getAsJsonArray("goods_list").size());
    }
}
