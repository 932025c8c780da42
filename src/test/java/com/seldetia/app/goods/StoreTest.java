/*
 * Covers store 1 through its info screen and its detail screen. openInfo builds StoreInfoActivity
 * and waits for the store name. The follow test calls it twice: a second, freshly built screen
 * reads the follower count back after the follow was saved. The detail test visits tabs 1 to 3,
 * makes each tab's list page to its end, and checks the final row count per tab.
 */
package com.seldetia.app.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.StoreDetailActivity;
import com.seldetia.app.mvp.ui.activity.StoreInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StoreTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static StoreInfoActivity openInfo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class).putExtra("extra_item", "1");
        StoreInfoActivity activity = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
        // A non-empty store name marks that the info answer was bound, so the other fields can be
        // read.
        waitUntil(() -> text(activity, R.id.tv_store_name).length() > 0);
        return activity;
    }

    @Test
    public void storeInfoFollowsAndOpensTheStore() {
        logInNewUser();
        StoreInfoActivity activity = openInfo();
        assertEquals("优选服饰旗舰店", text(activity, R.id.tv_store_name));
        assertEquals("4", text(activity, R.id.tv_all_shop));
        // The follower count is read rather than fixed, so the later check only needs it to rise
        // by one.
        int followers = Integer.parseInt(text(activity, R.id.iv_follow_num));

        ImageView follow = activity.findViewById(R.id.iv_follow);
        // The icon counts as followed when its drawable's colour equals this green resource, which
        // is why the wait compares the two.
        int green = activity.getResources().getColor(R.color.green);
        follow.performClick();
        waitUntil(() -> ((ColorDrawable) follow.getDrawable()).getColor() == green);
        // A newly built info screen fetches again, so its count reflects the saved follow, for
        // example 7 before and 8 after.
        assertEquals(String.valueOf(followers + 1), text(openInfo(), R.id.iv_follow_num));

        activity.findViewById(R.id.ll_shop).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("extra_item"));
    }

    @Test
    public void storeDetailTabsListTheStoreGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("extra_item", "1");
        StoreDetailActivity activity = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        waitUntil(() -> text(activity, R.id.tv_store_name).length() > 0);
        assertEquals("优选服饰旗舰店", text(activity, R.id.tv_store_name));

        ViewPager pager = activity.findViewById(R.id.viewpager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.s_tab_layout)).getChildAt(0);
        // These are the expected final counts for tabs 1, 2 and 3, indexed by tab - 1; tab 0 is
        // never visited.
        int[] expected = {4, 2, 1};
        for (int tab = 1; tab <= 3; tab++) {
            tabs.getChildAt(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
            // instantiateItem hands back the fragment on that page, so its list can be read
            // without scrolling the pager.
            RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, tab))
                    .getView().findViewById(R.id.cs_recycleView);
            int count = expected[tab - 1];
            // The first page must arrive before the scroll, or getItemCount() - 1 would be -1.
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
            // Scrolled to its end, the list asks for the next page; the footer goes once that is empty.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitUntil(() -> list.getAdapter().getItemCount() == count);
        }
    }
}
