// Stand-in for MultipleStatusView (com.classic.common): only the members this app calls. Its XML
// children are the content; loading, empty and no-network views are made on first use, and one
// state shows at a time. The retry listener is set on the empty and no-network views.
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The status views are built in code with fixed texts rather than inflated from layouts named in
 * XML attributes.
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_NO_NETWORK = 4;

    private View loadingView;
    private TextView emptyView;
    private TextView noNetworkView;
    private OnClickListener onRetryClickListener;
    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.onRetryClickListener = listener;
        if (emptyView != null) emptyView.setOnClickListener(listener);
        if (noNetworkView != null) noNetworkView.setOnClickListener(listener);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            loadingView = progressBar;
            addView(loadingView, lp);
        }
        show(STATUS_LOADING, loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) emptyView = addStatusText("暂无数据");
        show(STATUS_EMPTY, emptyView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) noNetworkView = addStatusText("网络连接不可用，点击重试");
        show(STATUS_NO_NETWORK, noNetworkView);
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    private TextView addStatusText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        if (onRetryClickListener != null) view.setOnClickListener(onRetryClickListener);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows only {@code statusView}, or, with null, only the XML children. */
    private void show(int status, View statusView) {
        viewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatusView = child == loadingView || child == emptyView || child == noNetworkView;
            child.setVisibility((statusView == null ? !isStatusView : child == statusView) ? VISIBLE : GONE);
        }
    }
}
