// Stand-in for LabelsView (com.donkingliang.labels): only the members this app calls. Lays out one
// TextView per label in wrapping rows. A tap selects that label (a second tap clears it) and
// reports the label, its text and its position.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import flowlayout.FlowLayout;

/**
 * Label colours, border and padding are fixed in code, not read from XML attributes.
 */
public class LabelsView extends FlowLayout {

    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        int h = dp(10), v = dp(5);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTag(labels.get(i));
            label.setPadding(h, v, h, v);
            label.setOnClickListener(view -> {
                // The library's default select type is NONE, where a tap selects nothing; here
                // every tap toggles a single selection.
                boolean select = !label.isSelected();
                for (int j = 0; j < getChildCount(); j++) showSelected((TextView) getChildAt(j), false);
                showSelected(label, select);
                if (listener != null) listener.onLabelClick(label, label.getTag(), position);
            });
            showSelected(label, false);
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    private void showSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        int color = selected ? 0xFFF44336 : Color.DKGRAY;
        GradientDrawable background = new GradientDrawable();
        background.setStroke(dp(1), color);
        background.setCornerRadius(dp(4));
        label.setBackground(background);
        label.setTextColor(color);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
