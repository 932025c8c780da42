/*
 * Opens CommonShopActivity with a category id in extra_item and checks the goods list. It checks
 * the first row's name and price, the detail screen that a tap opens, paging until an empty page
 * stops it, and the empty state for a category with no goods. Each test builds its own activity
 * through open. The paging test adds goods to the backend only for its own duration and removes
 * them in a finally block.
 */
package com.seldetia.app.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.nomalshopdetail.ShopDetailActivity;
import com.seldetia.app.mod.nomalshoping.CommonShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class CommonShopTest extends AppTestCase {

    /**
     * extra_item carries the category id. In the tests, 11 is a seeded category, 13 holds the
     * added goods, and 999 has no goods at all.
     */
    private static CommonShopActivity open(String categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonShopActivity.class)
                .putExtra("extra_item", categoryId);
        return Robolectric.buildActivity(CommonShopActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCategoryGoodsAndOpensOne() {
        CommonShopActivity activity = open("11");
        RecyclerView list = activity.findViewById(R.id.recyclerview);

        // The first row is the seeded goods 101, and tapping it passes that id with the ordinary
        // goods type to ShopDetailActivity.
        assertEquals("商品列表", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("纯棉圆领T恤", rowText(list, 0, R.id.tv_name));
        assertEquals("￥59.00", rowText(list, 0, R.id.tv_price));
        tapRow(list, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("extra_item"));
        assertEquals("普通", next.getStringExtra("extra_type"));
    }

    @Test
    public void pagingReachesTheLastPageAndEndsOnAnEmptyPage() {
        List<String> ids = backend.addGoods("101", "13", 21);      // pages of 10, 10 and 1 in a category of their own
        // The finally block removes the added goods even when the wait fails, so later tests see
        // only the seeded goods.
        try {
            RecyclerView list = open("13").findViewById(R.id.recyclerview);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // Scrolled to the bottom, the footer asks for the next page; it goes once page 4 comes back empty.
            waitUntil(() -> {
                list.scrollToPosition(adapter.getItemCount() - 1);
                // BaseQuickAdapter counts its load-more footer as an item, so an item count equal
                // to the data size (21 = 21) means the footer was removed after the empty fourth
                // page.
                return adapter.getData().size() == 21 && adapter.getItemCount() == 21;
            });
        } finally {
            backend.removeGoods(ids);
        }

        // Category 999 has no goods, so its first answer is empty, and the status view switches to
        // its empty state.
        CommonShopActivity empty = open("999");
        MultipleStatusView status = empty.findViewById(R.id.multiple_status_view);
        waitUntil(() -> status.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        assertEquals(false, empty.findViewById(R.id.recyclerview).isShown());
    }
}
