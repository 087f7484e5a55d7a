package com.iBookStar.views;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the 忆盟书城 (iBookStar) novel SDK's store view: a plain WebView; the store itself is
 * remote and not part of this build, so openBookStore shows a local page in its place.
 */
public class YmWebView extends WebView {
    public YmWebView(Context context) {
        super(context);
    }

    public void disableSwiperTouch() {
    }

    public void openBookStore() {
        loadDataWithBaseURL(null, "<html><body><h3>忆盟书城</h3></body></html>", "text/html", "utf-8", null);
    }
}
