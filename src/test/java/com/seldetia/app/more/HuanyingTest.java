/*
 * Starts HuanyingActivity with an explicit intent and checks that its layout shows the expected
 * welcome text. It also checks that the activity neither starts another screen nor finishes.
 */
package com.seldetia.app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.mvp.ui.activity.HuanyingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** HuanyingActivity: shows its welcome layout and stays, going nowhere. */
public class HuanyingTest extends AppTestCase {

    @Test
    public void welcomeShowsAndStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuanyingActivity.class);
        // An explicit intent naming the activity is passed so it starts as it would from a launch.
        HuanyingActivity a = Robolectric.buildActivity(HuanyingActivity.class, intent).setup().get();
        waitUntil(() -> true);

        ViewGroup content = a.findViewById(android.R.id.content);
        // The content's root layout is expected to hold a TextView as its first child.
        TextView welcome = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("欢迎", welcome.getText().toString());
        // Nothing started and not finishing: the screen stays.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
