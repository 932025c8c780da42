/*
 * Every instance opens the same private preference file through the application context, so
 * instances made from different contexts read and write the same values, and getInstance builds a
 * new one on each call. Writes go through apply, which updates memory at once and the disk in the
 * background. The search list and the topic are stored as Gson JSON strings.
 */
package com.seldetia.app.app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldetia.app.mvp.model.entity.TopicBean;

import java.util.List;

/**
 * The logged-in user's session and the user's local lists, kept in SharedPreferences.
 * The server knows a user only by the uid that login returns: it is what every request sends,
 * whether the caller calls it uid, token or userId.
 */
public class UserPrefs {
    private static final String PREFS_NAME = "user_prefs";
    private static final String KEY_UID = "uid";
    private static final String KEY_HISTORY_SEARCH = "history_search";
    private static final String KEY_RECENT_TOPIC = "recent_topic";

    private final SharedPreferences prefs;

    private UserPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UserPrefs getInstance(Context context) {
        return new UserPrefs(context);
    }

    /**
     * The logged-in user's uid, or null for a visitor.
     */
    public String getUid() {
        return prefs.getString(KEY_UID, null);
    }

    public void setUid(String uid) {
        prefs.edit().putString(KEY_UID, uid).apply();
    }

    public String getToken() {
        return getUid();
    }

    public String getUserId() {
        return getUid();
    }

    /**
     * The user known to this device, or null for a visitor: login keeps only the uid.
     */
    public String getUserInfo() {
        return getUid();
    }

    /**
     * Logs out: forgets the user and the user's lists.
     */
    public void clear() {
        // Removes every key in the file, the uid, the search history and the recent topic alike,
        // so anything else later stored in it is wiped too.
        prefs.edit().clear().apply();
    }

    /**
     * The search keywords, newest first, or null when none are stored.
     */
    public List<String> getHistorySearch() {
        String json = prefs.getString(KEY_HISTORY_SEARCH, null);
        // The TypeToken keeps the List<String> element type through Gson's parsing; a stored value
        // that is not a JSON list makes fromJson throw.
        return json == null ? null : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Stores the keywords; null removes them.
     */
    public void setHistorySearch(List<String> history) {
        if (history == null) {
            prefs.edit().remove(KEY_HISTORY_SEARCH).apply();
        } else {
            prefs.edit().putString(KEY_HISTORY_SEARCH, new Gson().toJson(history)).apply();
        }
    }

    public void saveRecentTopic(TopicBean topic) {
        // The topic is stored as Gson JSON and read back only as the raw string; a null topic is
        // written as the string null, not removed.
        prefs.edit().putString(KEY_RECENT_TOPIC, new Gson().toJson(topic)).apply();
    }

    /**
     * The last topic picked, as JSON, or null.
     */
    public String getRecentTopicJson() {
        return prefs.getString(KEY_RECENT_TOPIC, null);
    }

    /**
     * The topic just picked in the topic selector: the one it saves as the recent topic.
     */
    public String getSelectedTopicJson() {
        return getRecentTopicJson();
    }
}
