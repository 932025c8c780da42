// Stand-in for QMUI's QMUIStatusBarHelper: only the member this app calls.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.view.View;

public class QMUIStatusBarHelper {

    /** Dark status bar icons and text, for a light status bar. */
    public static boolean setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
