/*
 * Wraps an HTML fragment in a full page before loading it, so its pictures scale down to the
 * view's width.
 */
package com.seldetia.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that shows an HTML fragment, its pictures fitted to the width.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String html) {
        // The viewport follows the device width and images shrink to at most 100% width with their
        // aspect kept.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
        // With a null base URL, relative links in html resolve against no site.
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
