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

/** The Home tab of MainActivity: its lists fill from the stand-in and its entries open their screens. */
public class HomeTest extends AppTestCase {

    private MainActivity main;
    private View home;

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_change && !f.isHidden()) shown = f;
        }
        assertTrue(shown instanceof HomeFragment);
        home = shown.getView();
        RecyclerView hot = home.findViewById(R.id.rv_hot);
        waitUntil(() -> hot.getAdapter().getItemCount() > 0);
        clearStarted();
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void clearStarted() {
        while (nextStarted() != null) { }
    }

    private static void clickRow(RecyclerView rv, int position) {
        waitUntil(() -> rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitUntil(() -> true);
    }

    @Test
    public void hotGoodsFillAndSearchBoxOpensSearch() {
        launch();
        home.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void categoryChipSelectsCategoriesTab() {
        launch();
        clickRow(home.findViewById(R.id.rv_labs), 0);
        assertEquals(1, main.tl3.getCurrentTab());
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

    @Test
    public void loadMoreAtTheBottomEnds() {
        launch();
        RecyclerView hot = home.findViewById(R.id.rv_hot);
        NestedScrollView scroll = home.findViewById(R.id.nestedScrollView);
        int before = -1;
        for (int i = 0; i < 20 && hot.getAdapter().getItemCount() != before; i++) {
            before = hot.getAdapter().getItemCount();
            scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            scroll.layout(0, 0, 1080, 1920);
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            int b = before;
            long end = System.currentTimeMillis() + 3000;
            waitUntil(() -> hot.getAdapter().getItemCount() != b || System.currentTimeMillis() > end);
        }
        assertEquals(before, hot.getAdapter().getItemCount());
        assertTrue(before > 0);
        assertNull(nextStarted());
    }
}
