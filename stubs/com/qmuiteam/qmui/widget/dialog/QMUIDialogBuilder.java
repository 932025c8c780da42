// Stand-in for QMUI's QMUIDialogBuilder: the shared part of the QMUIDialog builders this app uses.
// The dialog shows an optional title, the builder's content and a row of action buttons; a tap on
// an action calls its listener with the dialog and the action's index.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {

    protected final Context mContext;
    private String title;
    private final List<CharSequence> actionTexts = new ArrayList<>();
    private final List<QMUIDialogAction.ActionListener> actionListeners = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        actionTexts.add(text);
        actionListeners.add(listener);
        return (T) this;
    }

    protected abstract void onCreateContent(QMUIDialog dialog, LinearLayout parent);

    /**
     * Styles the dialog with fixed colours, padding and sizes, and makes each action a plain
     * borderless Button, whereas QMUI reads its dialog look from theme attributes and builds its
     * own action views.
     */
    public QMUIDialog create() {
        final QMUIDialog dialog = new QMUIDialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(20), dp(20), dp(20), dp(8));
        root.setMinimumWidth(dp(280));
        if (title != null) {
            TextView titleView = new TextView(mContext);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setPadding(0, 0, 0, dp(12));
            root.addView(titleView);
        }
        onCreateContent(dialog, root);
        if (!actionTexts.isEmpty()) {
            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < actionTexts.size(); i++) {
                final int index = i;
                Button button = new Button(mContext);
                button.setBackground(null);
                button.setAllCaps(false);
                button.setText(actionTexts.get(i));
                button.setOnClickListener(v -> {
                    if (actionListeners.get(index) != null) actionListeners.get(index).onClick(dialog, index);
                });
                actions.addView(button);
            }
            root.addView(actions);
        }
        dialog.setContentView(root);
        return dialog;
    }

    public QMUIDialog show() {
        QMUIDialog dialog = create();
        dialog.show();
        return dialog;
    }

    protected int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
