/*
 * Drives RealseWeiboActivity through a full publish and an empty one. The full test fills in the
 * text and answers each screen the activity starts for a result with the extra it reads: request
 * code 188 for photos, 11 for the place and 12 for the topic. SelectorTopicActivity really runs to
 * produce the topic answer. The test then publishes and reads the post back from
 * friendcircle/index. The empty test checks that publishing nothing shows a toast, keeps the
 * screen open and stores no post.
 */
package com.seldetia.app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.RealseWeiboActivity;
import com.seldetia.app.mvp.ui.activity.SelectorAddressActivity;
import com.seldetia.app.mvp.ui.activity.SelectorTopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Publishing a post on RealseWeiboActivity, which nothing in the code starts: it is started by an Intent. */
public class RealseWeiboTest extends AppTestCase {

    @Test
    public void publishesTextPhotosPlaceAndTopic() throws IOException {
        String uid = logInNewUser();
        RealseWeiboActivity post = Robolectric.buildActivity(RealseWeiboActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        ((TextView) post.findViewById(R.id.et_construction)).setText("周末的新发现");

        // The grid's last cell opens the picker; it answers with the chosen photos.
        RecyclerView grid = post.findViewById(R.id.recyclerView);
        // Before any photo is chosen, the grid holds only the add cell.
        waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        IntentForResult picker = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(188, picker.requestCode);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        // Each chosen item carries the path of a real file in the cache and an image type, in the
        // order the picker's answer lists them.
        chosen.add(new LocalMedia(photo(post, "a.jpg"), 0, PictureMimeType.ofImage(), "image/jpeg"));
        chosen.add(new LocalMedia(photo(post, "b.jpg"), 0, PictureMimeType.ofImage(), "image/jpeg"));
        // The chosen list goes back under picture_result, the extra the screen reads the picker's
        // answer from.
        shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("picture_result", chosen));
        // Two photos plus the add cell make three grid items.
        assertEquals(3, grid.getAdapter().getItemCount());

        post.findViewById(R.id.ll_address).performClick();
        IntentForResult place = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(SelectorAddressActivity.class.getName(), place.intent.getComponent().getClassName());
        assertEquals(11, place.requestCode);
        // The place picker answers with the place name in extra_item, which the screen copies into
        // tv_address.
        shadowOf(post).receiveResult(place.intent, Activity.RESULT_OK, new Intent().putExtra("extra_item", "天河公园"));
        assertEquals("天河公园", ((TextView) post.findViewById(R.id.tv_address)).getText().toString());

        // The topic picked on SelectorTopicActivity is the one read back here. (ButterKnife takes
        // one click a frame, so the frame runs first.)
        shadowOf(Looper.getMainLooper()).idle();
        post.findViewById(R.id.ll_slc_topic).performClick();
        IntentForResult topic = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(12, topic.requestCode);
        // The topic screen is built from the very intent the post screen started, so the result it
        // produces is the one the post screen would really receive.
        SelectorTopicActivity topics = Robolectric.buildActivity(SelectorTopicActivity.class, topic.intent).setup().get();
        RecyclerView list = topics.findViewById(R.id.recycler_view);
        // Topics load asynchronously, so the test waits until the row at position 2 is laid out
        // before clicking it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(topics.isFinishing());
        // Robolectric does not pass one activity's result to another, so the topic screen's result
        // code and intent are handed to the post screen by hand.
        shadowOf(post).receiveResult(topic.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        // Position 2 is the topic 美食日记, which is sent with the post as topic_id 3.
        assertEquals("美食日记", ((TextView) post.findViewById(R.id.tv_topic)).getText().toString());

        post.findViewById(R.id.topbar_right_change_button).performClick();
        // Publishing runs asynchronously and the screen finishes when it is done, so after this
        // wait the backend holds the post.
        waitUntil(post::isFinishing);
        // A fresh user has only this one post, which postsOf returns first.
        JsonObject mine = postsOf(uid).get(0).getAsJsonObject();
        assertEquals("周末的新发现", mine.get("content").getAsString());
        assertEquals("天河公园", mine.get("address").getAsString());
        assertEquals("3", mine.get("topic_id").getAsString());
        assertEquals(2, mine.getAsJsonArray("images").size());
    }

    @Test
    public void emptyPostIsRefused() throws IOException {
        String uid = logInNewUser();
        RealseWeiboActivity post = Robolectric.buildActivity(RealseWeiboActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        post.findViewById(R.id.topbar_right_change_button).performClick();
        waitUntil(() -> true);
        assertEquals("不能发送空内容", ShadowToast.getTextOfLatestToast());
        // A refused post keeps the screen open so the text can still be edited.
        assertFalse(post.isFinishing());
        assertEquals(0, postsOf(uid).size());
    }

    /** A photo file on the device. */
    private static String photo(Activity activity, String name) throws IOException {
        // The file is written to the activity's cache directory, so the path it returns points to
        // a file that exists and has content.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file.getPath();
    }

    /** The user's posts, newest first, as the stand-in lists them. */
    private static JsonArray postsOf(String uid) throws IOException {
        JsonArray mine = new JsonArray();
        // Only page 1 is read, which holds the newest posts. Entries are kept by uid because the
        // feed lists every user's posts.
        for (JsonElement p : call("friendcircle/index", "uid", uid, "page", "1").getAsJsonObject().getAsJsonArray("list")) {
            if (uid.equals(p.getAsJsonObject().get("uid").getAsString())) {
                mine.add(p);
            }
        }
        return mine;
    }
}
