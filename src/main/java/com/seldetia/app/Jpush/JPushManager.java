/*
 * A single shared instance passes an alias to the push service, and only for requests that ask to
 * set one. Callers fill a TagAliasOperation and pass a sequence number, and any other request is
 * ignored.
 */
package com.seldetia.app.Jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets the alias under which the push service reaches this device.
 */
public class JPushManager {
    public static final int ACTION_SET = 2;

    /**
     * The number of the last request; callers increment it before each request.
     */
    public static int sequence = 1;

    private static final JPushManager INSTANCE = new JPushManager();

    public static JPushManager getInstance() {
        return INSTANCE;
    }

    public void setAlias(Context context, int sequence, TagAliasOperation operation) {
        // Any other action, or a request that is not about an alias, does nothing.
        if (operation.isAliasAction && operation.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, operation.alias);
        }
    }

    public static class TagAliasOperation {
        public int action;
        public boolean isAliasAction;
        public String alias;
    }
}
