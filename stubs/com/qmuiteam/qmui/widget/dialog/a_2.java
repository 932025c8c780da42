// Stand-in for QMUI's bottom sheet (the app uses it under this scrambled name): a list sheet at the
// bottom of the screen. a_2.b is its list builder: a(String) adds an item, a() builds the sheet,
// a(listener) sets the item listener, which is read at tap time.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends Dialog {

    public a_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class b {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public b(Context context) {
            this.context = context;
        }

        public b a(String item) {
            items.add(item);
            return this;
        }

        public b a(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds plain 50 dp text rows and shows them with no slide-up animation, where QMUI's
         * list sheet takes its row look from theme attributes and animates in from the bottom.
         */
        public a_2 a() {
            final a_2 sheet = new a_2(context);
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                TextView row = new TextView(context);
                row.setText(items.get(i));
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setTextColor(Color.BLACK);
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(sheet, v, position, items.get(position));
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
            }
            sheet.setContentView(list);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(a_2 dialog, View itemView, int position, String tag);
        }
    }
}
