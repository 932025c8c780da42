/*
 * Exercises RegisteredActivity: sending an SMS code, the local checks on the code and the two
 * password fields, the server's answer to a wrong code, and the privacy-policy link. fill types
 * the three fields and taps the register button, so each call is one attempt. The phone is typed
 * once beforehand and kept across attempts. Success is checked by logging in through user/login
 * with the new password.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.user.login.RegisteredActivity;
import com.seldetia.app.widget.ArgeementWebMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTestCase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void fill(Activity a, String code, String password1, String password2) {
        type(a, R.id.et_msm_code, code);
        type(a, R.id.et_password1, password1);
        type(a, R.id.et_password2, password2);
        tap(a.findViewById(R.id.bt_zhuce));
    }

    @Test
    public void registerWithTheTextedCodeThenLogIn() {
        String phone = newPhone();
        RegisteredActivity a = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        type(a, R.id.et_phone, phone);

        tap(a.findViewById(R.id.tv_send_msm));
        TextView send = a.findViewById(R.id.tv_send_msm);
        // Once the code is sent, the button shows a countdown ending in 秒后重新获取, and the test
        // expects it to stop being clickable.
        waitUntil(() -> send.getText().toString().endsWith("秒后重新获取"));
        assertFalse(send.isClickable());

        // The code the backend recorded for this phone is typed, as the user would read it from
        // the text message.
        fill(a, backend.smsCode(phone, "1"), "abc123", "abc123");
        waitUntil(a::isFinishing);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", call("user/login", "phone", phone, "pwd", "abc123").get("status").getAsString());
    }

    @Test
    public void registerChecksCodeAndPasswordsAndShowsTheServersRefusal() {
        String phone = newPhone();
        RegisteredActivity a = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        type(a, R.id.et_phone, phone);

        // These three attempts are each answered at once with a toast: an empty code, a password
        // of digits only, and two passwords that differ.
        fill(a, "", "abc123", "abc123");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "123456", "123456");
        assertEquals("密码最少6位,需包含数字,字母", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "abc123", "abc124");
        assertEquals("两次输入密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());

        // This attempt is answered asynchronously, so it is polled. The screen stays open, and the
        // login call's message shows the phone is still unregistered.
        fill(a, "000000", "abc123", "abc123"); // no code was ever sent to this phone
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("该手机号未注册", call("user/login", "phone", phone, "pwd", "abc123").get("msg").getAsString());
    }

    @Test
    public void privacyPolicyLinkShowsTheServersAgreement() {
        RegisteredActivity a = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        TextView terms = a.findViewById(R.id.tv_xieyi);
        Spanned text = (Spanned) terms.getText();
        int at = text.toString().indexOf("隐私政策");
        // The screen fetches data as it opens, and getCachedPhone turning non-empty marks that the
        // fetch is done. The link is clicked only after that.
        waitUntil(() -> !a.getCachedPhone().isEmpty());      // fetched when the screen opened

        // at + 4 covers the four characters of 隐私政策, and the first ClickableSpan found there is
        // the link.
        text.getSpans(at, at + 4, ClickableSpan.class)[0].onClick(terms);

        // ArgeementWebMenu keeps its popup in a static field, which is how the test reaches the
        // WebView inside it.
        WebView page = ArgeementWebMenu.popupWindow.getContentView().findViewById(R.id.veb_agreement);
        assertTrue(ArgeementWebMenu.popupWindow.isShowing());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("不向第三方出售你的信息"));
    }
}
