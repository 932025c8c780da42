/*
 * Checks pull-to-refresh on the Home tab of MainActivity. It waits for the first load, then drives
 * a downward drag through SwipeRefreshLayout with synthetic touch events. It then calls the
 * refresh listener itself, read by reflection, and checks that the hot list shrinks at once and
 * returns to its first size once the spinner stops.
 */
package com.seldetia.app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** The Home tab: pulling down reloads the home page and the spinner stops when it has come. */
public class HomeRefreshTest extends AppTestCase {

    @Test
    public void pullDownReloadsHomeAndStopsSpinner() {
        // MainActivity hosts HomeFragment among its fragments; its view holds the hot list and the
        // refresh layout.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = f.getView();
        }
        RecyclerView hot = home.findViewById(R.id.rv_hot);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh);
        // The first load must have finished, spinner off, before its item count is taken as the
        // baseline.
        waitUntil(() -> hot.getAdapter().getItemCount() > 0 && !swipe.isRefreshing());
        int firstPage = hot.getAdapter().getItemCount();

        // The layout needs a size so the touch coordinates below fall inside it.
        swipe.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 1080, 1920);
        long t = SystemClock.uptimeMillis();
        // Down at y 200, then moves every 50 px down to 1400 timed t+25 to t+140 ms, then up at
        // t+200: a 1200 px drag, long enough for the layout to start refreshing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 200, 0));
        for (int y = 250; y <= 1400; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y / 10, MotionEvent.ACTION_MOVE, 540, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 540, 1400, 0));
        assertTrue(swipe.isRefreshing());
        // The spinner's move into place is a view animation whose end (in a draw, which Robolectric doesn't do)
        // calls the refresh listener: call it as that end does.
        refreshListener(swipe).onRefresh();
        // Fewer items right after the listener runs shows the list is emptied or cut before the
        // reload arrives.
        assertTrue(hot.getAdapter().getItemCount() < firstPage);

        waitUntil(() -> !swipe.isRefreshing());
        // Once the spinner stops, the reload has brought back as many items as the first load.
        assertEquals(firstPage, hot.getAdapter().getItemCount());
    }

    /**
     * Reads the private mListener field of the support SwipeRefreshLayout; if that field is
     * absent, the reflective failure becomes an AssertionError.
     */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
