/*
 * Covers the wallet: WalletActivity's balance and its two links, TiXianActivity's withdrawal form
 * and its checks, and ZhangdanActivity's bills by type. Accounts.refundToWallet puts money into a
 * new user's wallet, and the 99.00 these tests expect comes from it. withdraw fills the four
 * fields and taps submit, so each call is one attempt. Results on the server are read back through
 * user/wallet.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.wallet.TiXianActivity;
import com.seldetia.app.mvp.ui.activity.wallet.WalletActivity;
import com.seldetia.app.mvp.ui.activity.wallet.ZhangdanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WalletTest extends AppTestCase {

    /**
     * This card number is expected to be accepted. The test that changes only its last digit
     * expects the changed number to be refused.
     */
    private static final String CARD = "4111111111111111";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void withdraw(Activity a, String money, String card, String bank, String name) {
        type(a, R.id.et_money, money);
        type(a, R.id.et_count, card);
        type(a, R.id.et_bank_name, bank);
        type(a, R.id.et_name, name);
        tap(a.findViewById(R.id.btn_tixian));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void walletShowsTheBalanceAndOpensWithdrawAndBills() {
        String uid = logInNewUser();
        Accounts.refundToWallet(uid);
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = a.findViewById(R.id.tv_balance);
        // The balance loads asynchronously and is shown with ￥ and two decimals.
        waitUntil(() -> balance.getText().toString().equals("￥99.00"));

        tap(a.findViewById(R.id.tv_tixian));
        Intent withdraw = nextStarted();
        assertEquals(TiXianActivity.class.getName(), withdraw.getComponent().getClassName());
        // The balance is passed to TiXianActivity as the string extra extra_item, which the
        // withdrawal tests set directly.
        assertEquals("99.00", withdraw.getStringExtra("extra_item"));
        tap(a.findViewById(R.id.tv_zhangdan));
        assertEquals(ZhangdanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withdrawToABankCard() {
        String uid = logInNewUser();
        Accounts.refundToWallet(uid);
        TiXianActivity a = Robolectric.buildActivity(TiXianActivity.class,
                new Intent().putExtra("extra_item", "99.00")).setup().get();
        assertEquals("当前零钱余额 99.00 元", ((TextView) a.findViewById(R.id.tv_balance)).getText().toString());

        withdraw(a, "30.00", CARD, "工商银行", "张三");
        waitUntil(a::isFinishing);

        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject wallet = call("user/wallet", "uid", uid);
        // Withdrawing 30.00 of 99.00 leaves a balance of 69.00, and cash_in records the 30.00.
        assertEquals("69.00", wallet.get("balance").getAsString());
        assertEquals("30.00", wallet.get("cash_in").getAsString());
    }

    @Test
    public void withdrawChecksAmountCardBankAndNameThenTheBalance() {
        logInNewUser();
        TiXianActivity a = Robolectric.buildActivity(TiXianActivity.class,
                new Intent().putExtra("extra_item", "0.00")).setup().get();

        // Each of these four attempts leaves exactly one field empty or invalid, and the toast
        // names that field.
        withdraw(a, "", CARD, "工商银行", "张三");
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(a, "10", "4111111111111112", "工商银行", "张三");
        assertEquals("请填写正确的银行卡号", ShadowToast.getTextOfLatestToast());
        withdraw(a, "10", CARD, "", "张三");
        assertEquals("请填写开户行", ShadowToast.getTextOfLatestToast());
        withdraw(a, "10", CARD, "工商银行", "");
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());

        withdraw(a, "10", CARD, "工商银行", "张三");
        // Only the valid form gets an asynchronous answer; the refusal is polled for, and the
        // screen stays open.
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void billsAreShownUnderTheirType() {
        String uid = logInNewUser();
        Accounts.refundToWallet(uid);
        // The 20 is withdrawn directly on the server, so the withdrawal tab has a bill to list.
        call("user/money_withdraw", "uid", uid, "money", "20", "bank", "工商银行", "bank_user", "张三",
                "bank_code", CARD, "phone", "");
        ZhangdanActivity a = Robolectric.buildActivity(ZhangdanActivity.class).setup().get();

        // Tabs 支付, 退款, 返现, 提现: each page lists only its own bills.
        List<List<String>> expected = Arrays.asList(Collections.singletonList("￥99.00"),
                Collections.singletonList("￥+99.00"), Collections.emptyList(), Collections.singletonList("￥+20.00"));
        for (int page = 0; page < expected.size(); page++) {
            // The tag is the one FragmentPagerAdapter gives its pages: "android:switcher:", the
            // pager id and the position. That lets each tab's fragment be found without swiping.
            Fragment tab = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
            RecyclerView list = tab.getView().findViewById(R.id.rv_pingtai);
            List<String> shown = expected.get(page);
            // Compares the money text of every row, in order. An empty list expects no rows at
            // all.
            waitUntil(() -> Accounts.texts(list, R.id.tv_money).equals(shown));
        }
    }
}
