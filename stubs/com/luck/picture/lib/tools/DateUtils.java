package com.luck.picture.lib.tools;

import java.util.Locale;

/**
 * Stand-in for PictureSelector's DateUtils: formats a media duration.
 */
public final class DateUtils {
    /** Milliseconds as "mm:ss". */
    public static String timeParse(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
