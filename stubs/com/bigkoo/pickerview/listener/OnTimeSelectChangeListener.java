// Stand-in for Android-PickerView's change listener: called as the wheels turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Same method as in Android-PickerView.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
