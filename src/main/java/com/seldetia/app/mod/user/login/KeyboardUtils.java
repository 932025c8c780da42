/*
 * Static helpers that show, hide or toggle the soft keyboard through the system
 * InputMethodManager, each taking the Activity or EditText whose context supplies that service.
 */
package com.seldetia.app.mod.user.login;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtils {
    /**
     * 切换软键盘
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passes showFlags 0 and hideFlags HIDE_NOT_ALWAYS, so the keyboard flips between shown
        // and hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        // softInputMode also carries adjust bits, so this equality holds only when the mode is
        // exactly SOFT_INPUT_STATE_HIDDEN. A focused view is required because its window token
        // names the window to hide the keyboard from.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 弹出软键盘
     */
    public static void showKeyboardDelayed(final EditText editText) {
        Timer timer = new Timer();
        final int ms = 100;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, ms);
    }
}
