/*
 * Saves two search words through SearchActivity's keyboard search. It then taps a history tag on a
 * new screen and checks that the tapped word is searched again and the screen closes.
 */
package com.seldetia.app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.SearchActivity;
import com.seldetia.app.mvp.ui.activity.SearchGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** SearchActivity: tapping a history tag searches that word again. */
public class SearchHistoryTest extends AppTestCase {

    @Test
    public void historyTagSearchesItsWordAgain() {
        // Each word is searched from its own new screen; only the stored history links them.
        for (String word : new String[]{"phone", "shoes"}) {
            SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
            EditText et = a.findViewById(R.id.et_search);
            et.setText(word);
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitUntil(() -> true);
        }
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup tags = a.findViewById(R.id.fl_history_tag);
        assertEquals(2, tags.getChildCount());
        // The tag at index 1 must hold "phone", the earlier word, so the newer word is shown
        // first.
        tap(tags.getChildAt(1));

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("phone", next.getStringExtra("extra_item"));
        // Searching from a tag also closes the search screen.
        assertTrue(a.isFinishing());
    }
}
