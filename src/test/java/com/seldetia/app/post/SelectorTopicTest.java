/*
 * Opens SelectorTopicActivity twice in one test, so the second run can see what the first one
 * saved. The first run shows no recent topic and lists three topics. Tapping the row at position 1
 * ends the screen with RESULT_OK. The second run shows that topic in ll_recently without the #
 * marks the list rows wrap it in. Tapping it there also ends the screen with RESULT_OK.
 */
package com.seldetia.app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.SelectorTopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Choosing a topic: the stand-in's topics listed, a pick saved as the recent topic and shown on top next time. */
public class SelectorTopicTest extends AppTestCase {
    @Test
    public void picksTopicAndShowsItAsRecent() {
        SelectorTopicActivity first = Robolectric.setupActivity(SelectorTopicActivity.class);
        assertEquals(View.GONE, first.findViewById(R.id.ll_recently).getVisibility());
        RecyclerView list = first.findViewById(R.id.recycler_view);
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("#数码开箱#", ((TextView) row.findViewById(R.id.tv_topic_item)).getText().toString());
        row.performClick();
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());

        // The recent topic has to outlive the first activity, so the second screen is created only
        // after the first has finished.
        SelectorTopicActivity next = Robolectric.setupActivity(SelectorTopicActivity.class);
        View recent = next.findViewById(R.id.ll_recently);
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals("数码开箱", ((TextView) next.findViewById(R.id.tv_topic)).getText().toString());
        recent.performClick();
        assertTrue(next.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(next).getResultCode());
    }
}
