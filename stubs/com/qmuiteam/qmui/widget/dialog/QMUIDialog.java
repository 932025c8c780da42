// Stand-in for QMUI's QMUIDialog and the builders this app uses: message, single choice and
// text input. Only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            TextView view = new TextView(mContext);
            view.setText(message);
            view.setTextColor(Color.DKGRAY);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setPadding(0, 0, 0, dp(12));
            parent.addView(view);
        }
    }

    /** One row per item; a tap checks the row and calls the listener with its index. */
    public static class CheckableDialogBuilder extends QMUIDialogBuilder<CheckableDialogBuilder> {
        private int checkedIndex = -1;
        private CharSequence[] items = new CharSequence[0];
        private DialogInterface.OnClickListener listener;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            this.checkedIndex = checkedIndex;
            return this;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(final QMUIDialog dialog, final LinearLayout parent) {
            final int first = parent.getChildCount();
            for (int i = 0; i < items.length; i++) {
                final int which = i;
                CheckedTextView row = (CheckedTextView) LayoutInflater.from(mContext)
                        .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
                row.setText(items[i]);
                row.setChecked(i == checkedIndex);
                row.setOnClickListener(v -> {
                    checkedIndex = which;
                    for (int j = 0; j < items.length; j++) {
                        ((CheckedTextView) parent.getChildAt(first + j)).setChecked(j == which);
                    }
                    if (listener != null) listener.onClick(dialog, which);
                });
                parent.addView(row);
            }
        }
    }

    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private final EditText editText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            editText = new EditText(context);
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            editText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            editText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return editText;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            if (editText.getParent() != null) ((LinearLayout) editText.getParent()).removeView(editText);
            parent.addView(editText);
        }
    }
}
