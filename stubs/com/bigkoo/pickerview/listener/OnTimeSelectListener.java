// Stand-in for Android-PickerView's confirm listener: the chosen date and the confirm view.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Same method as in Android-PickerView.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
