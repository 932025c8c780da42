/*
 * Parses JSON text with Gson: one method pulls a member of a top-level object back out as JSON
 * text, the other maps text onto a class; both pass a null json through as null.
 */
package com.seldetia.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads parts of a JSON text that has no bean of its own.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The JSON text of the member key of the object json, or null when json is null or has no
     * such member.
     */
    public static String getJsonField(String json, String key) {
        if (json == null) {
            return null;
        }
        // json must be an object, or getAsJsonObject throws; a string member comes back with its
        // quotes, so for {"a":"x"} key a gives "x" quoted, not x.
        JsonElement member = JsonParser.parseString(json).getAsJsonObject().get(key);
        return member == null ? null : member.toString();
    }

    /**
     * The bean read from json, or null when json is null.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
