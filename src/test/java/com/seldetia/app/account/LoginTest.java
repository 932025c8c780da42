/*
 * Drives the login screen with phones registered through Accounts. A good login stores the uid the
 * server returns and closes the screen, and bad input is refused with toasts. The field checks run
 * locally in the order phone empty, phone format, password empty, each toasting at once. The
 * wrong-password refusal comes back from the server and is polled for.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mod.user.login.LoginActivity;
import com.seldetia.app.mod.user.login.RegisteredActivity;
import com.seldetia.app.mod.user.login.RetrievePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Both fields are overwritten on every call, so text from an earlier attempt in the same test
     * never carries over.
     */
    private void logIn(LoginActivity a, String phone, String password) {
        ((EditText) a.findViewById(R.id.et_account_number)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pass_word)).setText(password);
        tap(a.findViewById(R.id.bt_login));
    }

    @Test
    public void loginKeepsTheServersUidAndCloses() {
        String phone = Accounts.registeredPhone("abc123");
        LoginActivity a = open();

        logIn(a, phone, "abc123");
        waitUntil(a::isFinishing);

        // A second login through the API yields the uid to compare with the one UserPrefs stored.
        assertEquals(call("user/login", "phone", phone, "pwd", "abc123").get("uid").getAsString(), UserPrefs.getInstance(a).getUid());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginRefusesEmptyFieldsABadPhoneAndShowsTheServersRefusal() {
        String phone = Accounts.registeredPhone("abc123");
        LoginActivity a = open();

        logIn(a, "", "abc123");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the format check before any request is made.
        logIn(a, "1234567", "abc123");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        logIn(a, phone, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        logIn(a, phone, "wrong1");
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A refused login leaves no uid in UserPrefs.
        assertNull(UserPrefs.getInstance(a).getUid());
    }

    @Test
    public void registerAndForgetOpenTheirScreens() {
        LoginActivity a = open();

        // getNextStartedActivity consumes the intent it returns, so the second check sees only the
        // activity started by the second tap.
        tap(a.findViewById(R.id.tv_registered));
        assertEquals(RegisteredActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.tv_forget));
        assertEquals(RetrievePasswordActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
