/*
 * Drives the Mine tab of MainActivity under Robolectric against the backend that AppTestCase's
 * call and backend helpers reach. Each test builds MainActivity and taps the fourth tab. It then
 * either reads the profile card or taps a row and checks which activity the application was asked
 * to start. Started intents queue up on the shadow application and are popped one at a time, so a
 * test drains the queue before the tap it checks.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mod.mineinfo.MineInfoActivity;
import com.seldetia.app.mod.mycollection.MineCollectionActivity;
import com.seldetia.app.mod.user.login.LoginActivity;
import com.seldetia.app.mvp.ui.activity.HelpFeedbackActivity;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.MineReceiptAddressActivity;
import com.seldetia.app.mvp.ui.activity.pindan.MinePindanActivity;
import com.seldetia.app.mvp.ui.activity.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab (MineThreeFragment), the fourth tab of MainActivity. */
public class MineTabTest extends AppTestCase {

    /**
     * setup runs create, start and resume. Child 3 of tl3 is the zero-based index of the fourth
     * tab, so a change to the tab order in tl3 would open another page.
     */
    private MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.tl3.getChildAt(3));
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Pops the oldest queued start and returns its class name. It throws a NullPointerException
     * when nothing was started, so each call must follow a tap that starts something.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Forgets what was started so far (MainActivity asks for permissions as it starts). */
    private static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    @Test
    public void aVisitorIsSentToLogIn() {
        MainActivity main = openMineTab();

        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        // The permission requests MainActivity makes at start wait in the same queue. Without this
        // drain, nextStarted would return one of them instead of the login screen.
        clearStarted();
        tap(main.findViewById(R.id.tv_login));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // Wallet is gated the same way: with no uid stored, the tap leads to login rather than
        // WalletActivity.
        tap(main.findViewById(R.id.ll_wallet));
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void showsTheProfileCardAndOrderBadges() {
        String uid = logInNewUser();
        String phone = call("user/user_info", "uid", uid).getAsJsonObject("user_info").get("username").getAsString();
        // Three orders are placed and only the middle one is paid. So tv_1 should count 2 unpaid,
        // tv_2 should count 1 paid, and tv_3 has nothing to count and stays invisible.
        Accounts.placeOrder(uid);
        backend.wxPaid(Accounts.placeOrder(uid));
        Accounts.placeOrder(uid);

        MainActivity main = openMineTab();
        // The profile is filled in asynchronously, and tv_phone stays empty until it arrives.
        waitUntil(() -> !text(main, R.id.tv_phone).isEmpty());

        assertEquals("暂无昵称", text(main, R.id.tv_username));
        // The middle four digits are masked, so 13912345678 shows as 139****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(main, R.id.tv_phone));
        assertEquals("普通会员", text(main, R.id.tv_huiyuan_name));
        assertEquals("2", text(main, R.id.tv_1));       // unpaid
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_1).getVisibility());
        assertEquals("1", text(main, R.id.tv_2));       // paid, waiting to ship
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_2).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_3).getVisibility());
    }

    @Test
    public void logOutAfterTheConfirmation() {
        logInNewUser();
        MainActivity main = openMineTab();
        waitUntil(() -> !text(main, R.id.tv_phone).isEmpty());

        tap(main.findViewById(R.id.ll_login_out));
        assertNotNull(inLatestDialog("确定退出吗?"));
        tap(inLatestDialog("确定"));

        // Confirming clears the stored uid and returns the card to its visitor state. Then the
        // dialog is expected to be gone.
        assertNull(UserPrefs.getInstance(main).getUid());
        assertEquals("", text(main, R.id.tv_phone));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        assertNull(inLatestDialog("确定退出吗?"));
    }

    @Test
    public void theServiceRowsOpenTheirScreens() {
        logInNewUser();
        MainActivity main = openMineTab();
        clearStarted();

        // rows and screens are parallel arrays: the row at index i must start screens[i], so the
        // two must be edited together.
        int[] rows = {R.id.ll_wallet, R.id.ll_shouhuo_address, R.id.ll_shoucang, R.id.ll_yijian, R.id.ll_mine_info, R.id.ll_ping_tuan};
        Class<?>[] screens = {WalletActivity.class, MineReceiptAddressActivity.class, MineCollectionActivity.class,
                HelpFeedbackActivity.class, MineInfoActivity.class, MinePindanActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextStarted());
        }
    }
}
