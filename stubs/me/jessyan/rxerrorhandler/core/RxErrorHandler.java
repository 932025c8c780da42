package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/**
 * Stand-in for RxErrorHandler's RxErrorHandler: the app-wide handler that request errors are
 * handed to. It logs them.
 */
public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable t) {
        // Only logs, unlike the library, which passes the error to the ResponseErrorListener it
        // was built with.
        Log.e(TAG, "request failed", t);
    }
}
