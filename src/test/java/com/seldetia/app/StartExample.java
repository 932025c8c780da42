/*
 * Drives the app's launch under Robolectric. The splash screen is set up and polled until it
 * either starts another activity or finishes, and the intent it started is then used to build and
 * resume the main screen. Once the home list has rows, a recursive walk prints the visible texts
 * of the window's views. The whole window is then measured, laid out and drawn into a bitmap that
 * is saved as a PNG.
 */
package com.seldetia.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldetia.app.mvp.ui.activity.MainActivity;
import com.seldetia.app.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, with Robolectric as its host: the backend stand-in on 127.0.0.1, SplashActivity
 * launched, its countdown run out, then MainActivity shown. Prints the resumed activity and the texts on
 * its screen and writes target/start.png. Run: mvn -q test -Dtest=StartExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTestCase {
    @Test
    public void start() throws IOException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash hands over asynchronously, so this polls; the isFinishing() branch ends the
        // wait even if the splash closes without starting anything.
        waitUntil(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).peekNextStartedActivity()).setup().get();
        RecyclerView hot = main.findViewById(R.id.rv_hot);
        waitUntil(() -> hot.getAdapter().getItemCount() > 0);      // the Home tab's answer from the stand-in
        System.out.println("resumed: " + main.getClass().getName());
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // The decor view never sat on a real display, so it is measured with exact 1080x1920 specs
        // and laid out to the same bounds; otherwise it would have no size and the bitmap would
        // stay blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/start.png");
    }

    private static void printTexts(View view) {
        // isShown() skips text views that are hidden themselves or sit under a hidden parent, and
        // empty texts are left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        // Depth-first in child index order, so the printed texts follow the view tree's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
