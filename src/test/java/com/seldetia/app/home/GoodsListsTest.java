/*
 * Drives three goods grids through their adapters: search results, the theme list and one theme's
 * goods list. pageToEnd waits for the first data, then keeps laying the list out, which shows its
 * last row so the load-more footer asks for more. It stops once the item count equals the data
 * size. tapRow lays the list out, clicks a row and returns the next started intent. sortByPrice
 * taps the price sort and waits for a new data list, so two calls in a row give ascending and then
 * descending prices.
 */
package com.seldetia.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanDetailActivity;
import com.seldetia.app.mvp.ui.activity.SearchGoodsActivity;
import com.seldetia.app.mvp.ui.activity.ThemeListActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Search results, brand specials and the goods list: grids fill from the stand-in, page to the end, and open goods. */
public class GoodsListsTest extends AppTestCase {

    /**
     * A fixed 1080 by 5000 size is large enough for a whole page of rows and the footer to be laid
     * out; without a layout pass, no view holders exist to click or to trigger loading.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
    }

    /** Lays the list out until its load-more footer is gone: the last page was asked for and came back empty. */
    private static BaseQuickAdapter<?, ?> pageToEnd(RecyclerView rv) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitUntil(() -> {
            layout(rv);
            // BaseQuickAdapter counts its load-more footer as an item, so equal counts mean the
            // footer was removed after the last, empty page.
            return adapter.getItemCount() == adapter.getData().size();
        });
        return adapter;
    }

    private static Intent tapRow(Activity a, RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out before the row is looked up.
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // An always-true condition gives waitUntil one round, so work posted by the click has run
        // before the started intent is read.
        waitUntil(() -> true);
        return shadowOf(a).getNextStartedActivity();
    }

    private static SearchGoodsActivity searchResults(String keyword) {
        return Robolectric.buildActivity(SearchGoodsActivity.class,
                new Intent().putExtra("extra_item", keyword)).setup().get();
    }

    @Test
    public void searchResultsPageToTheEndAndOpenByGoodsType() {
        // Each keyword matches one goods item, and the type of that item decides the screen: here
        // ShopDetailActivity, and below PinDanDetailActivity.
        SearchGoodsActivity a = searchResults("键盘");
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertEquals(1, pageToEnd(rv).getData().size());
        assertEquals(ShopDetailActivity.class.getName(), tapRow(a, rv, 0).getComponent().getClassName());

        SearchGoodsActivity b = searchResults("咖啡");
        RecyclerView rv2 = b.findViewById(R.id.rv_list);
        assertEquals(1, pageToEnd(rv2).getData().size());
        assertEquals(PinDanDetailActivity.class.getName(), tapRow(b, rv2, 0).getComponent().getClassName());
    }

    @Test
    public void themeGridOpensThemeGoodsList() {
        ThemeListActivity a = Robolectric.buildActivity(ThemeListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_shopping);
        assertEquals(2, pageToEnd(rv).getData().size());
        Intent next = tapRow(a, rv, 1);
        assertEquals(PinDanListActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 of the theme grid is the theme with id 2, which the goods list receives as
        // theme_id.
        assertEquals("2", next.getStringExtra("theme_id"));
    }

    @Test
    public void themeGoodsListSortsByPrice() {
        // Empty extra_item and cat_id, together with theme_id 2, ask for that theme's two goods.
        Intent intent = new Intent().putExtra("extra_item", "").putExtra("extra_type", "1")
                .putExtra("cat_id", "").putExtra("theme_id", "2");
        PinDanListActivity a = Robolectric.buildActivity(PinDanListActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        assertEquals(2, pageToEnd(rv).getData().size());

        double[] up = sortByPrice(a, rv);
        assertTrue(up.length == 2 && up[0] < up[1]);
        double[] down = sortByPrice(a, rv);
        assertTrue(down.length == 2 && down[0] > down[1]);
    }

    /** Taps the price sort and returns the prices of the list that its answer brings. */
    private static double[] sortByPrice(PinDanListActivity a, RecyclerView rv) {
        java.util.List<?> before = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        a.findViewById(R.id.ll_price_sort).performClick();
        // The comparison is by reference: the adapter's list object is replaced when the sorted
        // answer arrives, so a different object means the reply was applied.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != before);
        return prices(rv);
    }

    private static double[] prices(RecyclerView rv) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        double[] p = new double[adapter.getData().size()];
        for (int i = 0; i < p.length; i++) {
            // Prices are held as strings on CommenGoodsBean.ListBean and are parsed so the order
            // can be compared numerically.
            p[i] = Double.parseDouble(((com.seldetia.app.mvp.model.entity.CommenGoodsBean.ListBean) adapter.getData().get(i)).getPrice());
        }
        return p;
    }
}
