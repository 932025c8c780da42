/*
 * Checks that the profile screen saves a new avatar and birthday. The avatar comes from a picker
 * result built from a real PNG file, and the birthday from the date dialog confirmed at its preset
 * date. After saving, the server's user info must hold today's date. The file behind its avatar
 * URL must hold the same bytes as the chosen image.
 */
package com.seldetia.app.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.mineinfo.MineInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** Profile: an avatar chosen in the picker and a birthday from the date picker are saved with the profile. */
public class ProfileAvatarBirthdayTest extends AppTestCase {

    @Test
    public void avatarAndBirthdayAreSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String uid = logInNewUser();
        MineInfoActivity a = Robolectric.buildActivity(MineInfoActivity.class).setup().get();

        // The avatar row opens the image picker.
        tap(a.findViewById(R.id.rl_touxiang));
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File avatar = Calls.image(app, "avatar.png", 0x3366cc);
        LocalMedia chosen = new LocalMedia(avatar.getPath(), 0, PictureMimeType.ofImage(), "image/png");
        // The compress path points at the same file, so whichever path is uploaded, the stored
        // avatar can be compared with this file.
        chosen.setCompressPath(avatar.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(chosen);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", result));

        tap(a.findViewById(R.id.ll_birthday));
        // Confirming without changing the date is expected to set today's date.
        tap(inLatestDialog("确定"));
        // Today is formatted the same way the field and the server show the birthday.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) a.findViewById(R.id.tv_birthday)).getText().toString());

        // Saving finishes the screen and shows a toast.
        tap(a.findViewById(R.id.topbar_right_change_button));
        waitUntil(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject info = call("user/user_info", "uid", uid).getAsJsonObject("user_info");
        assertEquals(today, info.get("birthday").getAsString());
        // The avatar URL from the server is fetched and must return exactly the chosen file's
        // bytes.
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), get(info.get("avatar").getAsString()));
    }
}
