/*
 * Wraps Toast and Log under one tag, and parses a JSON array into a typed list with Gson.
 */
package com.seldetia.app.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Debug output and JSON lists.
 */
public final class JsonUtils2 {
    /**
     * Tag shared by both log methods.
     */
    private static final String TAG = "JsonUtils2";

    private JsonUtils2() {
    }

    /**
     * Shows the text in a toast.
     */
    public static void showMessage(Context context, String message) {
        // Toast needs a thread with a looper, so call this on the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the text to the debug log.
     */
    public static void log(Context context, String message) {
        Log.d(TAG, message);
    }

    /**
     * Writes the text to the log at info level.
     */
    public static void record(Context context, String message) {
        Log.i(TAG, message);
    }

    /**
     * The items of the JSON array json.
     */
    public static <T> List<T> parseList(String json, Class<T> type) {
        // getParameterized builds List<type> at runtime, so items come back as type rather than
        // Gson's default maps: an array of two objects read with GoodsBean gives two GoodsBean
        // items; a null json gives null.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
