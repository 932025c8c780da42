package com.vondear.rxtool.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for RxTool's RxToast: info, success, error and warning each show a short toast. The
 * callers pass no Context, so the toast uses the running Application (looked up through ActivityThread).
 */
public class RxToast {
    public static void info(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void warning(String message) {
        show(message);
    }

    /**
     * Every kind ends as one plain toast; RxToast itself colours each kind and adds an icon.
     */
    private static void show(String message) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
