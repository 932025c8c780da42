/*
 * Drives SearchActivity through its keyboard search action: a real keyword starts
 * SearchGoodsActivity and adds a history tag, a blank keyword does nothing, and the delete icon
 * clears the history after a dialog. The history outlives the activity, so each check of the
 * stored history builds a fresh SearchActivity and counts its tags.
 */
package com.seldetia.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** SearchActivity: a keyword search keeps a history and opens the results; blank is ignored; history clears. */
public class SearchTest extends AppTestCase {

    /**
     * Each call builds its own activity, so history written here is seen later only by screens
     * built afterwards.
     */
    private static SearchActivity search(String keyword) {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText et = a.findViewById(R.id.et_search);
        et.setText(keyword);
        // Firing IME_ACTION_SEARCH on the field is how the keyboard's search key reaches the
        // activity's editor listener.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> true);
        return a;
    }

    /**
     * Counts the children of the history tag container; one tag per remembered keyword.
     */
    private static int tags(SearchActivity a) {
        return ((ViewGroup) a.findViewById(R.id.fl_history_tag)).getChildCount();
    }

    @Test
    public void keywordSearchKeepsHistoryAndOpensResults() {
        SearchActivity a = search("phone");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), next.getComponent().getClassName());
        // The keyword is passed on unchanged under extra_item.
        assertEquals("phone", next.getStringExtra("extra_item"));

        // A new activity shows one tag, so the history is stored outside the activity that
        // recorded it.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, tags(again));
    }

    @Test
    public void blankKeywordIsIgnored() {
        // Spaces only: no results screen starts, the screen stays open, and no tag is saved (each
        // test starts with an empty history).
        SearchActivity a = search("   ");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertEquals(0, tags(Robolectric.buildActivity(SearchActivity.class).setup().get()));
    }

    @Test
    public void clearHistoryAfterConfirmation() {
        search("shoes");
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, tags(a));
        a.findViewById(R.id.iv_delete).performClick();
        waitUntil(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // On this dialog the negative button is the one that confirms clearing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> true);
        // Both the open screen and a newly built one show no tags, so the stored history was
        // emptied as well as the view.
        assertEquals(0, tags(a));
        assertEquals(0, tags(Robolectric.buildActivity(SearchActivity.class).setup().get()));
    }
}
