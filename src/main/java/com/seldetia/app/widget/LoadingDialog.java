/*
 * Keeps at most one ProgressDialog in a static field: showing one dismisses the previous first,
 * and cancel dismisses and forgets it.
 */
package com.seldetia.app.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one modal progress dialog shown while a request runs.
 */
public final class LoadingDialog {
    /**
     * Null when none is shown; static, so a show from one screen and a cancel from another act on
     * the same dialog.
     */
    private static ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static void showLoadingDialog(Context context) {
        showLoadingDialog(context, ProgressDialog.STYLE_SPINNER, "加载中....");
    }

    /**
     * @param style ProgressDialog.STYLE_SPINNER (0) or STYLE_HORIZONTAL (1)
     */
    public static void showLoadingDialog(Context context, int style, String message) {
        // Dismisses any open dialog first so two requests never stack dialogs; the later message
        // is the one shown.
        cancelLoadingDialog();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(style);
        dialog.setMessage(message);
        // Not cancelable: neither back nor a touch outside closes it, only cancelLoadingDialog
        // does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void cancelLoadingDialog() {
        // A call with nothing shown does nothing, so a second cancel in a row is a no-op.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
