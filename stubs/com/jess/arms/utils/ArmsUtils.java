package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

/**
 * Stand-in for MVPArms' ArmsUtils: only the members this app calls. Starting and messages go
 * through the activity in front, as the app's AppManager knows it.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager manager = AppManager.getAppManager();
        manager.startActivity(new Intent(manager.getApplication(), activityClass));
    }

    /**
     * Shows the text on the activity in front, or on the application when none is.
     */
    public static void snackbarText(String text) {
        AppManager manager = AppManager.getAppManager();
        Activity top = manager.d();
        // This stub shows the text as a Toast, while MVPArms shows a Snackbar on the content view
        // of the activity in front.
        makeText(top != null ? top : manager.getApplication(), text);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
