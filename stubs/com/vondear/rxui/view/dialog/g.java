// Stand-in for RxTool's sure/cancel dialog (com.vondear.rxui, scrambled name g as the app uses
// it): h() the title, i() the content text, j() the confirm button, k() the cancel button. The
// app sets the buttons' listeners itself.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class g extends Dialog {

    private final TextView title;
    private final TextView content;
    private final TextView sure;
    private final TextView cancel;

    public g(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(pad * 17);
        title = text(context, "提示", pad);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        content = text(context, "", pad);
        LinearLayout buttons = new LinearLayout(context);
        sure = text(context, "确定", pad);
        cancel = text(context, "取消", pad);
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public TextView h() {
        return title;
    }

    public TextView i() {
        return content;
    }

    public TextView j() {
        return sure;
    }

    public TextView k() {
        return cancel;
    }
}
