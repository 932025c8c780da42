/*
 * Exercises RetrievePasswordActivity. A picture code must match before an SMS code is sent, and
 * the SMS code and the new password must pass their checks before the reset goes through.
 * pictureCode reads the vc_code view's private code field by reflection, as if the user read the
 * image. Success is proven by logging in with the new password.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.user.login.RetrievePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class RetrievePasswordTest extends AppTestCase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The code the picture shows, as the user reads it off the screen. */
    private static String pictureCode(Activity a) {
        return ReflectionHelpers.getField(a.findViewById(R.id.vc_code), "code");
    }

    @Test
    public void resetWithPictureCodeAndTextedCode() {
        String phone = Accounts.registeredPhone("abc123");
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(a, R.id.et_retrieve_phone, phone);
        // Lower-cased on purpose, so the test expects the picture code to match regardless of
        // case.
        type(a, R.id.et_retrieve_code, pictureCode(a).toLowerCase());

        tap(a.findViewById(R.id.tv_send_msm));
        // Sending is asynchronous, so the test waits until the backend holds a code for this phone
        // before typing it.
        waitUntil(() -> backend.smsCode(phone, "2") != null);
        type(a, R.id.et_retrieve_phone_code, backend.smsCode(phone, "2"));
        type(a, R.id.et_retrieve_pas, "xyz789");
        tap(a.findViewById(R.id.bt_next_step));
        waitUntil(a::isFinishing);

        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", call("user/login", "phone", phone, "pwd", "xyz789").get("status").getAsString());
    }

    @Test
    public void resetChecksPictureCodeSmsCodeAndPassword() {
        String phone = Accounts.registeredPhone("abc123");
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(a, R.id.et_retrieve_phone, phone);

        type(a, R.id.et_retrieve_code, "");
        tap(a.findViewById(R.id.tv_send_msm));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // One extra character makes the picture code wrong. After that refusal, the backend must
        // hold no SMS code for the phone.
        type(a, R.id.et_retrieve_code, pictureCode(a) + "x");
        tap(a.findViewById(R.id.tv_send_msm));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(backend.smsCode(phone, "2"));

        type(a, R.id.et_retrieve_code, pictureCode(a));
        // With the picture code right but no SMS code typed, the next step is refused. Then a
        // password of digits only is refused too.
        tap(a.findViewById(R.id.bt_next_step));
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_retrieve_phone_code, "123456");
        type(a, R.id.et_retrieve_pas, "123456");
        tap(a.findViewById(R.id.bt_next_step));
        assertEquals("密码最少6位,需包含数字,字母", ShadowToast.getTextOfLatestToast());
    }
}
