// Stand-in for Android-PickerView's TimePickerView: only the members this app calls. A dialog with
// cancel / confirm and one number wheel per field the builder's type turns on (year, month, day,
// hour, minute, second), kept within the builder's range; confirm reports the date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Wheels are platform NumberPickers inside a Dialog, not the library's own wheel views.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final LinearLayout container;
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        if (builder.date != null) current.setTimeInMillis(builder.date.getTimeInMillis());
        clamp();

        // builder.isDialog is never read: a Dialog is always made here, while the library, without
        // isDialog(true), attaches the picker to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = barButton(context, "确定");
        submit.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) builder.timeSelectListener.onTimeSelect(current.getTime(), v);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        container.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= builder.type.length || !builder.type[i]) continue;
            final int index = i;
            pickers[i] = new NumberPicker(context);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(index, newVal));
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(wheels);
        refreshWheels();

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Never null here; the library returns null when isDialog was not set.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    private TextView barButton(Context context, String text) {
        TextView button = new TextView(context);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setTextColor(builder.buttonColor);
        button.setText(text);
        return button;
    }

    private void onWheel(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps the day, shortened to the new month's length (31 January to February gives 28 or 29).
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, field == Calendar.MONTH ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        // The library narrows the month and day wheels at the range's ends; here any value can be
        // turned to, and the whole date then snaps to startDate or endDate.
        clamp();
        refreshWheels();
        if (builder.timeSelectChangeListener != null) builder.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
    }

    private void clamp() {
        if (builder.startDate != null && current.before(builder.startDate)) current.setTimeInMillis(builder.startDate.getTimeInMillis());
        if (builder.endDate != null && current.after(builder.endDate)) current.setTimeInMillis(builder.endDate.getTimeInMillis());
    }

    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            if (field == Calendar.YEAR) {
                pickers[i].setMaxValue(builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100);
                pickers[i].setMinValue(builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900);
            } else {
                pickers[i].setMinValue(current.getActualMinimum(field) + offset);
                pickers[i].setMaxValue(current.getActualMaximum(field) + offset);
            }
            pickers[i].setValue(current.get(field) + offset);
        }
    }
}
