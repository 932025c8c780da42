/*
 * Edits nickname, signature, gender and region through MineInfoActivity's dialogs as a logged-in
 * user, then saves with the top-bar button. It then reads user/user_info back from the server to
 * check that each field was stored.
 */
package com.seldetia.app.account;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.mineinfo.MineInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTestCase {

    @Test
    public void editedProfileIsSavedToTheServer() {
        String uid = logInNewUser();
        MineInfoActivity a = Robolectric.buildActivity(MineInfoActivity.class).setup().get();

        tap(a.findViewById(R.id.ll_nickname));
        Accounts.typeInLatestDialog("小明");
        tap(inLatestDialog("确定"));
        tap(a.findViewById(R.id.ll_sign));
        Accounts.typeInLatestDialog("天天开心");
        tap(inLatestDialog("确定"));
        tap(a.findViewById(R.id.ll_gender));
        tap(inLatestDialog("男"));
        Accounts.openRegionPicker(a.findViewById(R.id.ll_address));
        Accounts.pickInLatestDialog("广东省");
        Accounts.pickInLatestDialog("广州市");

        // The edits stay on the screen until this button saves them. The activity finishes once
        // the save succeeds, which waitUntil polls for.
        tap(a.findViewById(R.id.topbar_right_change_button));
        waitUntil(a::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject info = call("user/user_info", "uid", uid).getAsJsonObject("user_info");
        assertEquals("小明", info.get("nickname").getAsString());
        assertEquals("天天开心", info.get("autograph").getAsString());
        // Picking 男 is stored on the server as sex "1".
        assertEquals("1", info.get("sex").getAsString());
        assertEquals("广州市", info.get("city").getAsString());
    }
}
