/*
 * Checks that HelpFeedbackActivity uploads the images chosen in the picker along with the feedback
 * text. The picker is not run; its result is handed back with receiveResult as two LocalMedia
 * entries built from real PNG files. After submitting, the uploaded files are fetched from the
 * server and compared byte for byte with the originals. Their names are found from the id the next
 * cart line gets.
 */
package com.seldetia.app.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.HelpFeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Help and feedback: images chosen in the picker are sent with the feedback. */
public class FeedbackPhotosTest extends AppTestCase {

    @Test
    public void feedbackSendsChosenImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The uid is needed later to add the cart line whose id locates the uploads.
        String uid = logInNewUser();
        HelpFeedbackActivity a = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // The grid must be laid out before findViewHolderForAdapterPosition can return the cell at
        // position 0.
        layout(grid);
        // Tapping the image view of the first cell is what opens the picker.
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        File[] images = {Calls.image(app, "one.png", 0xcc0000), Calls.image(app, "two.png", 0x00cc00)};
        ArrayList<LocalMedia> result = new ArrayList<>();
        // Each file is wrapped as picker output: its path, image mime type and PNG content type.
        for (File image : images) result.add(new LocalMedia(image.getPath(), 0, PictureMimeType.ofImage(), "image/png"));
        // The result is delivered under the picture_result key, as the activity reads the picker's
        // reply.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", result));
        layout(grid);
        // Three cells: one more than the two chosen images.
        assertEquals(3, grid.getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.et_construction)).setText("商品图片和实物不符");
        // The activity finishing is the sign that the feedback was accepted.
        tap(a.findViewById(R.id.tv_constrution_save));
        waitUntil(a::isFinishing);

        // The stand-in names each upload by its next id: the two ids before a new cart line's are the images.
        int next = Integer.parseInt(call("cart/add_cart", "uid", uid, "goods_id", "105",
                "spec_value_id", "11", "goods_number", "1").get("cart_id").getAsString());
        // Worked example: if the new cart line's id is 42, image 0 is read from 40.png and image 1
        // from 41.png, in the order they were chosen.
        for (int i = 0; i < images.length; i++) {
            assertArrayEquals(Files.readAllBytes(images[i].toPath()),
                    get("http://127.0.0.1/uploads/" + (next - 2 + i) + ".png"));
        }
    }

    /**
     * Width is fixed at 1080 and height capped at 1920, so the grid gets its measured height and
     * its cells can be laid out.
     */
    private static void layout(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
    }
}
