/*
 * Runs the splash screen until it finishes, then builds MainActivity from the intent the splash
 * started. It checks the tab bar, the start-up permission request, and which tab fragment is
 * visible before and after clicking the second tab. shownTab finds the visible fragment by
 * scanning the fragments placed in the tab container, and fails if more than one is not hidden.
 */
package com.seldetia.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mod.classify.ClassifyFragment;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.SplashActivity;
import com.seldetia.app.mvp.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** The program's start: the splash countdown opens MainActivity, whose four tabs switch. */
public class StartTest extends AppTestCase {
    @Test
    public void splashOpensMainWithFourTabs() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The countdown ends by finishing the splash, after which its started intent can be read.
        waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, main.tl3.getChildCount());
        List<String> asked = Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // containsAll lets the request include other permissions as well.
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)));
        Fragment home = shownTab(main);
        assertTrue(home instanceof HomeFragment);
        RecyclerView hot = home.getView().findViewById(R.id.rv_hot);
        // Waiting for the hot list keeps the tab switch from racing the home data.
        waitUntil(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);

        ((ViewGroup) main.tl3).getChildAt(1).performClick();
        waitUntil(() -> true);
        // Tab indices start at 0, so 1 is the second tab.
        assertEquals(1, main.tl3.getCurrentTab());
        assertTrue(shownTab(main) instanceof ClassifyFragment);
    }

    private static Fragment shownTab(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the fl_change container are tabs, and the one not hidden is the
            // tab being shown.
            if (f.getId() == R.id.fl_change && !f.isHidden()) {
                assertTrue(shown == null);
                shown = f;
            }
        }
        // Returns null when every tab is hidden, which makes the caller's instanceof check fail.
        return shown;
    }
}
