/*
 * WebView subclass that turns on JavaScript and DOM storage in its settings whichever constructor
 * creates it.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for web pages and games, with JavaScript and DOM storage on.
 */
public class AutoWebView extends WebView {

    public AutoWebView(Context context) {
        super(context);
        init();
    }

    public AutoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so views inflated from XML get the same settings as ones
     * built in code.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
