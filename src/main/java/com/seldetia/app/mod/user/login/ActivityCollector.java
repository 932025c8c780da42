/*
 * Keeps a shared static list of open activities so they can be finished all at once or by class.
 * push skips duplicates, and remove both drops an activity from the list and finishes it.
 */
package com.seldetia.app.mod.user.login;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityCollector {
    public static List<Activity> activities = new LinkedList<Activity>();

    public static void push(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public static void remove(Activity activity) {
        if (activity != null) {
            if (activities.contains(activity)) {
                activities.remove(activity);
            }
            activity.finish();
        }
    }

    /**
     * Picks the last listed activity whose exact runtime class equals clazz, so subclasses don't
     * match. With no match it passes null, which remove ignores.
     */
    public static void finishByClass(Class<?> clazz) {
        Activity activity = null;
        for (Activity obj : activities) {
            if (obj.getClass().equals(clazz)) {
                activity = obj;
            }
        }
        remove(activity);
    }
}
