/*
 * Drives the my-group-orders screen, where each tab holds a page that lists the buyer's group
 * orders of one status. showTab clicks a tab's view and then finds the page's fragment by the tag
 * FragmentPagerAdapter gives it, so the tab must be shown before its fragment is looked up. Each
 * test first creates its group orders through PindanTestCase, then waits on the page's adapter
 * data. Rows are told apart by price: 139.00 for the 1kg order and 79.00 for the 500g one.
 */
package com.seldetia.app.pindan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.pindan.MinePindanActivity;
import com.seldetia.app.mvp.ui.activity.pindan.PinDanListDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** My group orders: a page per group status, paging, opening one and deleting one. */
public class MinePindanTest extends PindanTestCase {

    private static MinePindanActivity open() {
        return Robolectric.buildActivity(MinePindanActivity.class).setup().get();
    }

    /** Taps the tab as a user does; returns the list of the page it shows. */
    private static RecyclerView showTab(MinePindanActivity activity, int position) {
        // The tab layout's first child is the strip that holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(position).performClick();
        // The wait after the click comes before the page's fragment is looked up.
        waitUntil(() -> true);
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return page.getView().findViewById(R.id.rv_pingtai);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void tabsShowGroupsByStatus() {
        String uid = logInNewBuyer();
        groupOrder(uid, "107", "52", "", true);   // open: the leader alone, 1kg
        fillGroup(newGroup(uid), 4);               // complete: four members, 500g
        MinePindanActivity activity = open();

        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0);
        assertEquals("全部", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("拼团中", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("已完成", ((TextView) tabs.getChildAt(2)).getText().toString());
        RecyclerView all = showTab(activity, 0);
        // The all tab holds both orders, and its first row is named after goods 107.
        waitUntil(() -> adapter(all).getData().size() == 2);
        assertEquals("每日坚果礼盒", rowText(all, 0, R.id.tv_shop_name));

        RecyclerView open = showTab(activity, 1);
        waitUntil(() -> adapter(open).getData().size() == 1);
        // Only the open 1kg group, at 139.00, is still forming.
        assertEquals("￥139.00", rowText(open, 0, R.id.tv_price));

        RecyclerView done = showTab(activity, 2);
        waitUntil(() -> adapter(done).getData().size() == 1);
        // The four-member group is the complete one, at 79.00.
        assertEquals("￥79.00", rowText(done, 0, R.id.tv_price));
    }

    @Test
    public void pagingLoadsTheNextPageThenEnds() {
        String uid = logInNewBuyer();
        for (int i = 0; i < 11; i++) {
            // Eleven orders give a full page of ten plus one more.
            groupOrder(uid, "108", "61", "", true);
        }
        RecyclerView list = showTab(open(), 0);
        waitUntil(() -> adapter(list).getData().size() == 10);

        // Scrolling to the last item brings the load-more row on screen, which asks for page two.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> adapter(list).getData().size() == 11);

        // The second scroll reaches the load-more row again and asks for page three.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // the last page was empty: no more loading row under the eleven
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // getData() counts orders only, while getItemCount() in the wait above also counted any
        // footer row.
        assertEquals(11, adapter(list).getData().size());
    }

    @Test
    public void openingAGroupShowsItsDetail() {
        String uid = logInNewBuyer();
        String orderId = newGroup(uid);
        MinePindanActivity activity = open();
        RecyclerView list = showTab(activity, 0);
        waitUntil(() -> adapter(list).getData().size() == 1);

        // The row must be laid out before it can be clicked.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinDanListDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the group's order id under extra_item.
        assertEquals(orderId, next.getStringExtra("extra_item"));
    }

    @Test
    public void deletingAsksFirstAndOnlyAnUnpaidOrderGoes() {
        String uid = logInNewBuyer();
        newGroup(uid);                                   // paid, 500g
        groupOrder(uid, "107", "52", "", false);         // unpaid, 1kg, listed first
        RecyclerView list = showTab(open(), 0);
        waitUntil(() -> adapter(list).getData().size() == 2);
        assertEquals("￥139.00", rowText(list, 0, R.id.tv_price));

        // A long click asks for confirmation before anything is deleted.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除此订单？", shadowOf(confirm).getMessage().toString());
        // Confirming removes the unpaid order and shows the success toast; the paid 79.00 order
        // then moves to row 0.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> adapter(list).getData().size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("￥79.00", rowText(list, 0, R.id.tv_price));

        // Deleting the paid order is refused with a failure toast, and its row stays.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, adapter(list).getData().size());
    }
}
