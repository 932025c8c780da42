/*
 * Checks the Categories tab of MainActivity: its strip of top categories, the sub-category grid on
 * each category's page, and the jump to this tab from the category row on Home. openCategories
 * builds MainActivity through a controller kept in a field, picks the ClassifyFragment out of the
 * support fragments, and waits for three top tabs. tabs and grid then reach into that fragment's
 * views. closeMain must run after every test to destroy the activity, or the fragment keeps
 * receiving EventBus events in later tests.
 */
package com.seldetia.app.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.classify.ClassifyFragment;
import com.seldetia.app.mod.classify.secondclass.GoodsClassifyFragment;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ClassifyTest extends AppTestCase {
    private ActivityController<MainActivity> controller;

    @After
    public void closeMain() {
        // ClassifyFragment stays an EventBus subscriber until its screen is destroyed.
        controller.pause().stop().destroy();
    }

    /** Starts the app's main screen; returns its Categories tab once the top categories are shown. */
    private ClassifyFragment openCategories() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // get() throws when no ClassifyFragment is attached, which fails the test at once instead
        // of later on a null.
        ClassifyFragment classify = (ClassifyFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassifyFragment).findFirst().get();
        // Three tabs match the three top categories of the seeded data, so reaching that count
        // means the categories were bound.
        waitUntil(() -> tabs(classify).getChildCount() == 3);
        return classify;
    }

    private static ViewGroup tabs(ClassifyFragment classify) {
        // The first child of the vtb widget holds one TextView per top category, so child n is the
        // tab of the nth category.
        return (ViewGroup) ((ViewGroup) classify.getView().findViewById(R.id.vtb)).getChildAt(0);
    }

    /** The sub-category grid of the given top category's page, once it is filled. */
    private static RecyclerView grid(ClassifyFragment classify, int page) {
        ViewPager pager = classify.getView().findViewById(R.id.vtbvp);
        // The fragment for the page is asked from the pager's adapter, so a page's grid can be
        // read even when it is not the one currently shown.
        GoodsClassifyFragment fragment = (GoodsClassifyFragment) pager.getAdapter().instantiateItem(pager, page);
        // Both the view and a non-empty adapter are awaited, because the sub-categories fill in
        // after the fragment's view exists.
        waitUntil(() -> fragment.getView() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.rv_goods)).getAdapter().getItemCount() > 0);
        return fragment.getView().findViewById(R.id.rv_goods);
    }

    @Test
    public void subCategoryOpensItsGoods() {
        ClassifyFragment classify = openCategories();
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.tl_3)).getChildAt(1).performClick();

        // Children 0 and 2 are the first and last of the three top categories, in the order the
        // data lists them.
        assertEquals("服装", ((TextView) tabs(classify).getChildAt(0)).getText().toString());
        assertEquals("食品", ((TextView) tabs(classify).getChildAt(2)).getText().toString());
        RecyclerView grid = grid(classify, 0);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Row 1 is the second of the first category's two sub-categories; its id, 12, travels to
        // PinDanListActivity as cat_id.
        tapRow(grid, 1);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PinDanListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("cat_id"));
    }

    @Test
    public void categoryChosenOnHomeIsSelected() {
        ClassifyFragment classify = openCategories();
        MainActivity main = controller.get();
        RecyclerView homeCategories = main.findViewById(R.id.rv_labs);
        waitUntil(() -> homeCategories.getAdapter().getItemCount() == 3);

        // Tapping row 1 of the Home categories switches the bottom tab to index 1 and the
        // categories pager to page 1; the pager is awaited because it moves after the tab does.
        tapRow(homeCategories, 1);
        waitUntil(() -> ((ViewPager) classify.getView().findViewById(R.id.vtbvp)).getCurrentItem() == 1);

        assertEquals(1, main.tl3.getCurrentTab());
        assertTrue(tabs(classify).getChildAt(1).isSelected());
        // Page 1 belongs to the second top category, so its first sub-category title is the one
        // checked.
        RecyclerView grid = grid(classify, 1);
        assertEquals("手机配件", rowText(grid, 0, R.id.tv_title));
    }
}
