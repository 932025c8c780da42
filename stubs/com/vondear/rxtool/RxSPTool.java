package com.vondear.rxtool;

import android.content.Context;

/**
 * Stand-in for RxTool's RxSPTool: strings kept in the app's SharedPreferences.
 */
public class RxSPTool {
    private static final String FILE = "rx_sp_tool";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The stored string, or "" when none is stored. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }
}
