/*
 * Loads one page, given by the "title" and "url" extras, into an embedded WebView. The back key
 * steps through the page's own history before it leaves the screen.
 */
package com.dortarex.media.ui;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dortarex.media.view.AutoWebView;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;
import app.presenter6.PlaceholderPresenter2;
import contract2.BlankContract;
import live.ifunny.chat.R;

/**
 * Shows a web page (agreements, banners, policies): extras "title" and "url".
 */
public class WebViewActivity extends PresenterActivity<PlaceholderPresenter2> implements BlankContract.View2 {

    public Topbar commonTopbar;

    public LinearLayout linWeb;

    public AutoWebView webview;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    public View getTitleBarView() {
        return commonTopbar;
    }

    @Override
    public void initView() {
        commonTopbar.setTitle(getIntent().getStringExtra("title"));
        // JavaScript is turned on, and a plain WebViewClient is set so that links load inside this
        // view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first. Only on the first page does it close the screen.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webview.destroy();
        super.onDestroy();
    }
}
