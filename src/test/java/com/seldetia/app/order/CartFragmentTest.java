/*
 * Tests CartFragment on its own, added to a plain FragmentActivity. It checks the two cart lines,
 * quantity changes, selection with its total, checkout and deleting a line. openCart sets host and
 * cart, which the footer lookup and the started-activity checks rely on, so it must run before
 * them. Changes that go to the server are awaited; the state checks are then made against the
 * server through call().
 */
package com.seldetia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshoporder.SubmitOrderActivity;
import com.seldetia.app.mvp.ui.fragment.CartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The h2000dp qualifier gives a 2000dp tall screen for the whole class, so the cart layout has
 * room for its lines and footer.
 */
@Config(qualifiers = "h2000dp")
/** The older cart fragment, which nothing in the app hosts, in a plain host as Android would add it. */
public class CartFragmentTest extends OrderTestCase {
    /**
     * Set by openCart; started activities are read from this host's shadow.
     */
    private FragmentActivity host;
    /**
     * Set by openCart; footer() looks up views under it, so it is null until a cart is opened.
     */
    private View cart;

    /** Adds a new CartFragment to a plain host and waits for the given number of cart lines. */
    private RecyclerView openCart(int lines) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartFragment fragment = CartFragment.newInstance();
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        cart = fragment.getView();
        RecyclerView list = cart.findViewById(R.id.rv_shopping);
        // Waits for exactly the expected number of lines, since the cart loads asynchronously.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == lines);
        return list;
    }

    /** A footer view: the one beside the select-all box, not a row's. */
    private TextView footer(int id) {
        // Looking inside the select-all box's parent keeps a row view with the same id from being
        // matched.
        return ((View) cart.findViewById(R.id.cb_all).getParent()).findViewById(id);
    }

    private static String count(View row) {
        return ((TextView) row.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void changeSelectAndCheckOut() {
        String uid = logInNewBuyer();
        // The cart line id of the nuts is kept to check the goodsId extra at checkout.
        String nuts = addToCart(uid, "107", "51", 2);
        addToCart(uid, "104", "11", 1);
        RecyclerView list = openCart(2);
        // Here the nuts line is shown first and the phones second, and row() reads them by
        // position.
        assertEquals("每日坚果礼盒", ((TextView) row(list, 0).findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("蓝牙无线耳机", ((TextView) row(list, 1).findViewById(R.id.tv_goods_title)).getText().toString());

        // With nothing selected, checkout only shows a toast and starts nothing.
        tap(footer(R.id.tv_calculation));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        tap(row(list, 0).findViewById(R.id.tv_plus));
        // Plus goes through the server, so the count is awaited: 2 becomes 3, then reduce brings
        // it back to 2.
        waitUntil(() -> count(row(list, 0)).equals("3"));
        tap(row(list, 0).findViewById(R.id.tv_reduce));
        waitUntil(() -> count(row(list, 0)).equals("2"));
        // Reduce at 1 keeps 1, with nothing to wait for, so it is asserted at once.
        tap(row(list, 1).findViewById(R.id.tv_reduce));
        assertEquals("1", count(row(list, 1)));
        // The server's item count is 3: 2 nuts plus 1 phone line.
        assertEquals("3", call("cart/cat_goods_num", "uid", uid).get("count").getAsString());

        tap(row(list, 0).findViewById(R.id.cb_item));
        // Selecting the nuts line at quantity 2 gives ¥158.0, so 79 each, and one line to settle.
        assertEquals("¥ 158.0", footer(R.id.tv_money).getText().toString());
        assertEquals("去结算(1)", footer(R.id.tv_calculation).getText().toString());
        tap(footer(R.id.tv_calculation));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        // Checkout passes the selected cart line id as goodsId with type "0".
        assertEquals(nuts, next.getStringExtra("goodsId"));
        assertEquals("0", next.getStringExtra("type"));
    }

    @Test
    public void deleteLine() {
        String uid = logInNewBuyer();
        String nuts = addToCart(uid, "107", "51", 1);
        addToCart(uid, "104", "11", 1);
        RecyclerView list = openCart(2);

        // btnTop on the second row deletes the phones line.
        tap(row(list, 1).findViewById(R.id.btnTop));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("每日坚果礼盒", ((TextView) row(list, 0).findViewById(R.id.tv_goods_title)).getText().toString());
        // The nuts line is still on the server, and the item count drops to its single unit.
        assertEquals(1, call("cart/post_cart", "uid", uid, "type", "1", "cart_id", nuts).getAsJsonArray("goods_list").size());
        assertEquals("1", call("cart/cat_goods_num", "uid", uid).get("count").getAsString());
    }
}
