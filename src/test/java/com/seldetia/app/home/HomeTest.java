/*
 * Tests the Home tab of MainActivity: hot goods, the search box, the theme row, the four shortcuts
 * and load-more at the bottom of the page. launch builds the activity and finds the shown fragment
 * in fl_change, which must be HomeFragment. It then waits for the hot goods and drains the
 * application's started-activity queue, so later nextStarted calls return only what the test's own
 * clicks opened. The fields main and home are set by launch, and every test reads them afterwards.
 */
package com.seldetia.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.SearchActivity;
import com.seldetia.app.mvp.ui.activity.ThemeListActivity;
import com.seldetia.app.mvp.ui.fragment.HomeFragment;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Home tab of MainActivity: its lists fill from the stand-in and its entries open their screens. */
public class HomeTest extends AppTestCase {

    private MainActivity main;
    private View home;

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Several fragments share the fl_change container, and only the unhidden one is the
            // tab on screen.
            if (f.getId() == R.id.fl_change && !f.isHidden()) shown = f;
        }
        assertTrue(shown instanceof HomeFragment);
        home = shown.getView();
        RecyclerView hot = home.findViewById(R.id.rv_hot);
        waitUntil(() -> hot.getAdapter().getItemCount() > 0);
        // Launch may already have started activities, so clearing the queue here ties every later
        // intent, or null, to the test's own clicks.
        clearStarted();
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void clearStarted() {
        // getNextStartedActivity removes what it returns, so looping until null empties the queue.
        while (nextStarted() != null) { }
    }

    private static void clickRow(RecyclerView rv, int position) {
        waitUntil(() -> rv.getAdapter().getItemCount() > position);
        // With an AT_MOST height of 1920, the list takes its content height up to one screen, and
        // that measured height is then used for layout so rows get holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitUntil(() -> true);
    }

    @Test
    public void hotGoodsFillAndSearchBoxOpensSearch() {
        launch();
        RecyclerView hot = home.findViewById(R.id.rv_hot);
        assertEquals(4, hot.getAdapter().getItemCount());         // the seed's hot goods, in its order
        assertEquals("纯棉圆领T恤", rowText(hot, 0, R.id.tv_shop_name));
        assertEquals("59.00", rowText(hot, 0, R.id.tv_current_price));
        assertEquals("每日坚果礼盒", rowText(hot, 3, R.id.tv_shop_name));

        home.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void themeOpensItsGoodsList() {
        launch();
        clickRow(home.findViewById(R.id.rv_theme), 0);
        Intent next = nextStarted();
        assertEquals(PinDanListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("theme_id").length() > 0);
    }

    @Test
    public void fourShortcutsOpenTheirLists() {
        launch();
        int[] ids = {R.id.tv_baokuan, R.id.tv_tuangou, R.id.tv_xinpin};
        // These are the expected extra_item and extra_type pairs for the three ids, in order. The
        // fourth shortcut, tv_zhuanchang, opens ThemeListActivity instead and is checked after the
        // loop.
        String[][] extras = {{"1", "1"}, {"", "2"}, {"2", "1"}};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            waitUntil(() -> true);
            Intent next = nextStarted();
            assertEquals(PinDanListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(extras[i][0], next.getStringExtra("extra_item"));
            assertEquals(extras[i][1], next.getStringExtra("extra_type"));
        }
        home.findViewById(R.id.tv_zhuanchang).performClick();
        waitUntil(() -> true);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(ThemeListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Lays the page out in a window shorter than it and scrolls to its bottom, as a user's swipe ends there. */
    private static void scrollToTheBottom(NestedScrollView scroll) {
        // An 800 px window shorter than the content gives the page room to scroll.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 800);
        // Scrolling to 0 first makes the second scrollTo a real change, so a scroll change is
        // reported even if the view already sat at the bottom.
        scroll.scrollTo(0, 0);
        // The bottom offset is the content height minus the window height; for example, 3000 - 800
        // = 2200.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    @Test
    public void loadMoreAtTheBottomAddsTheNextPageAndEnds() {
        List<String> ids = backend.addGoods("101", "13", 12);      // 16 hot goods: pages of 10 and 6, then none
        try {
            launch();
            RecyclerView hot = home.findViewById(R.id.rv_hot);
            NestedScrollView scroll = home.findViewById(R.id.nestedScrollView);
            // Before any scroll, only the first page of 10 out of the 16 hot goods is shown.
            assertEquals(10, hot.getAdapter().getItemCount());

            scrollToTheBottom(scroll);
            waitUntil(() -> hot.getAdapter().getItemCount() == 16);
            // At the new bottom page 3 comes back empty: nothing is added.
            scrollToTheBottom(scroll);
            // No event marks that nothing arrived, so the test waits a fixed 1.5 seconds before
            // checking that the count stays at 16.
            long end = System.currentTimeMillis() + 1500;
            waitUntil(() -> System.currentTimeMillis() > end);
            assertEquals(16, hot.getAdapter().getItemCount());
            // The scrolls must not have opened any screen.
            assertNull(nextStarted());
        } finally {
            backend.removeGoods(ids);
        }
    }
}
