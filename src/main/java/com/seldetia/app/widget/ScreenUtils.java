/*
 * Reads the height and width in pixels from the display metrics of the context's resources, which
 * follow the current orientation.
 */
package com.seldetia.app.widget;

import android.content.Context;

/**
 * The screen's size in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
