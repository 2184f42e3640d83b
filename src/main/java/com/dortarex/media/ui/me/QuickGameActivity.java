/*
 * Runs a web game inside a WebView. initView loads the stored init record. initData configures the
 * WebView, registers a JavaScript bridge and loads a game address built from that record plus the
 * stored token. Page scripts call the app through JsBridge, and callRecharge sends a call in the
 * other direction.
 */
package com.dortarex.media.ui.me;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;

import app.contract2.EmptyContractR0;

import app.presenter2.MediaPresenter;

import org.litepal.LitePal;

public class QuickGameActivity extends PresenterActivity<MediaPresenter> implements EmptyContractR0.EmptyViewR0 {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    public String gameUrl = "";
    public InitBean gameInfo;
    public PreferenceHelper storage;

    @Override
    public int getLayoutResId() {
        return R.layout.act_quick_game;
    }

    @Override
    public View getTitleBarView() {
        return rl_top;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.quick_game));
        mCommonTopbar.setTransparentStyle();
        storage = new PreferenceHelper(this);
        // The true argument loads associated records eagerly, which initData needs for
        // getThird_game.
        gameInfo = LitePal.findFirst(InitBean.class,true);
        initData();
    }

    public final void initData() {
        //背景透明
        webView.setBackgroundColor(0);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);//使WebView支持JavaScript
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // The app's private files directory serves as the web database location.
        String databasePath = this.getFilesDir().getAbsolutePath();
        //设置数据库路径
        settings.setDatabasePath(databasePath);
        //本地数据接口
        webView.addJavascriptInterface(new JsBridge(this), "JSBridgeService");
        // Both shouldOverrideUrlLoading forms are overridden, so older and newer WebView versions
        // take the same path through handleCloudfrontUrl.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleCloudfrontUrl(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request or URL becomes an empty string, which handleCloudfrontUrl
                // rejects, so such loads fall to the default handling.
                String url = request == null || request.getUrl() == null ? "" : request.getUrl().toString();
                if (handleCloudfrontUrl(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            public final boolean handleCloudfrontUrl(WebView view, String url) {
                // Any URL containing this substring is loaded in the same WebView and reported as
                // handled; all others fall through.
                if (!TextUtils.isEmpty(url) && url.contains("cloudfront")) {//重定向了，加载新的地址
                    view.loadUrl(url);//自定义的重定向
                    return true;
                }
                return false;
            }
        });
        // The WebView is already configured at this point; only the page load is skipped.
        if (gameInfo == null){
             finish();
             return;
        }
        // Parameters are appended with &, so the open URL must already carry a query: p?a=1 with
        // token T becomes p?a=1&token=T&gameId=0.
        gameUrl = gameInfo.getThird_game().getOpenUrl() +"&token="+storage.getString("token")+"&gameId=0";
        System.out.println("游戏地址：" + gameInfo.getThird_game().getOpenUrl());
        webView.loadUrl(gameUrl);
    }

    public void callRecharge() {
        // Posting runs the script call on the WebView's thread, whichever thread calls this
        // method.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:HttpTool.NativeToJs('recharge')");
            }
        });
    }

    public class JsBridge {
        public Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        /**
         * The page invokes bridge methods on a background thread, which is why each one posts to
         * the UI thread before acting.
         */
        @JavascriptInterface
        public void recharge() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void clickRecharge() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void newTppClose() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Calls the outer activity's finish, which closes the game screen from the
                    // page.
                    finish();
                }
            });
        }
    }
}
