/*
 * Drives the Mine tab of MainActivity, reached by tapping the fourth bottom tab, through three
 * paths. When the served version is newer, it is announced, and the update dialogs lead to the
 * store page. When the version is equal, the update row stays dead. The share board copies the app
 * link. Each test builds a fresh MainActivity through openMineTab and then only watches views,
 * dialogs, toasts and started intents. The application's started-activity queue outlives a single
 * screen, so the update test drains it before tapping the button whose intent it checks.
 */
package com.seldetia.app.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's version check and update (MineThreeFragment, XUpdate stand-in, UpdateHelper) and its app share. */
public class MineUpdateShareTest extends AppTestCase {

    /**
     * setup() carries the activity through create, start and resume, so its tab strip exists when
     * child 3, the fourth tab, is tapped.
     */
    private MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.tl3.getChildAt(3));
        return main;
    }

    @Test
    public void aNewerVersionIsShownAndTheUpdateOffersIt() {
        MainActivity main = openMineTab();
        TextView newVersion = main.findViewById(R.id.tv_new_version);
        // The label is read only after it turns visible, because the version answer arrives after
        // launch rather than during setup().
        waitUntil(() -> newVersion.getVisibility() == View.VISIBLE);
        assertEquals("有新版本 版本号2.0.0", newVersion.getText().toString());   // the app is 1.0, the seed's version 2.0.0

        // Two dialogs follow in order: first a confirmation, and only after its confirm button is
        // tapped, the offer dialog that repeats the version text.
        tap(main.findViewById(R.id.ll_update_app));
        assertNotNull(inLatestDialog("确定更新吗?"));
        tap(inLatestDialog("确定"));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(withText(offer.getWindow().getDecorView(), "有新版本 版本号2.0.0"));
        // getNextStartedActivity removes what it returns, so looping until null empties the queue,
        // and the next read returns only the intent fired by the positive button.
        while (shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the store's details page for the app's own package, through an
        // ACTION_VIEW intent with a market URI.
        Intent store = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.seldetia.app", store.getDataString());
    }

    @Test
    public void theSameVersionOffersNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionName is made equal to the served 2.0.0 before openMineTab builds
        // the activity, so the comparison on launch finds no newer version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.0";
        MainActivity main = openMineTab();
        View update = main.findViewById(R.id.ll_update_app);
        // The wait is on clickability, not visibility, because in this case the label never
        // becomes visible; the row turning unclickable marks that the answer was applied.
        waitUntil(() -> !update.isClickable());
        TextView newVersion = main.findViewById(R.id.tv_new_version);
        assertEquals("版本号2.0.0", newVersion.getText().toString());
        assertEquals(View.INVISIBLE, newVersion.getVisibility());
        assertFalse(update.isClickable());
    }

    @Test
    public void shareBoardCopiesTheAppLink() {
        MainActivity main = openMineTab();
        tap(main.findViewById(R.id.ll_share));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = board.getListView();
        assertEquals(3, items.getAdapter().getCount());           // WeChat, Moments, copy link
        // The copy entry is the last of the three, so index count - 1 = 2 serves as both the
        // position and the id passed to performItemClick.
        int copy = items.getAdapter().getCount() - 1;
        assertNotNull(withText(items.getAdapter().getView(copy, null, items), "复制链接"));
        items.performItemClick(null, copy, copy);
        // Idling the main looper runs the work the item click posted, so the toast and clipboard
        // are set before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.shop.example/index/share", cm.getText().toString());
        // After the copy, the copy entry can no longer be found in the latest dialog, which shows
        // that the board was closed.
        assertNull(inLatestDialog("复制链接"));
    }
}
