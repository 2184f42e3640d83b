/*
 * Hosts a web game in a bottom popup. Its WebView loads either a token-bearing URL built from
 * InitBean's third-game settings or, when customUrl is non-empty, that custom URL as given. The
 * same choice decides which JavaScript bridge is registered: NativeJsBridge as JSBridgeService for
 * the built URL, or GameJsBridge as NativeBridge for the custom one. The page calls bridge methods
 * off the UI thread, so they switch back with runOnUiThread or WebView.post before dismissing or
 * running script. On dismissal the WebView is paused and blanked, and getMaxHeight sizes the sheet
 * from the same half-screen flag that shapes the URL.
 */
package com.dortarex.media.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.view.AutoWebView;

import org.json.JSONObject;

/**
 * 直播间游戏列表弹窗
 */
public class LiveGameListPopup extends BottomPopupView {
    /**
     * Assigned in bindViews during onCreate and null until then, so evaluateJs and notifyRecharge
     * only work after the popup is created.
     */
    public AutoWebView webView;
    public String gameUrl = "";
    public int gameId = 0;
    public Activity activity;
    public PreferenceHelper prefsStore;
    public InitBean initBean;
    public NewJoinRoomBean joinRoomBean;
    public String customUrl = "";  //第三方游戏地址

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. The
     * activity is needed for runOnUiThread in the bridges and for the database path.
     */
    public LiveGameListPopup(@NonNull Context context, InitBean initBean, NewJoinRoomBean joinRoomBean, int gameId, String customUrl) {
        super(context);
        this.activity = (Activity) context;
        this.initBean = initBean;
        this.joinRoomBean = joinRoomBean;
        this.gameId = gameId;
        this.customUrl = customUrl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefsStore = new PreferenceHelper(getContext());
        // 获取子view
        bindViews();
        // 初始化webview
        initWebView();
    }

    // 关闭弹窗
    @Override
    public void onDismiss() {
        super.onDismiss();
        // 清掉H5占用信息
        webView.onPause();
        // Loading about:blank replaces the game page, so its scripts and media stop. onPause alone
        // only pauses the WebView.
        webView.loadUrl("about:blank");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_live_game_list;
    }

    /**
     * 执行JS脚本
     */
    public void evaluateJs(final String js) {
        // Posting runs loadUrl on the WebView's thread. This is needed because getConfig calls
        // this from a JavaScript interface thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + js);
                Log.d("BSGAME", "游戏调⽤getConfig:" + js);
            }
        });
    }

    // webview配置连接设置
    public final void initWebView() {
        // A color of 0 is fully transparent, so the popup's background shows through until the
        // page paints.
        webView.setBackgroundColor(0);
        WebSettings webSettings = webView.getSettings();
        // 启用js
        webSettings.setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale, and goes to the
        // network only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设置数据库路径
        webSettings.setDatabasePath(activity.getFilesDir().getAbsolutePath());
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);

        // 设置视频不需要用户操作就可播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // http和https混合模式只允许图片、音视频，不允许脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // A null or empty customUrl selects the built game URL and the JSBridgeService bridge.
        // Otherwise GameJsBridge is exposed under the name NativeBridge.
        if (TextUtils.isEmpty(customUrl)) {
            // 注入js接口
            webView.addJavascriptInterface(new NativeJsBridge(activity), "JSBridgeService");
        } else {
            webView.addJavascriptInterface(new GameJsBridge(activity), "NativeBridge");
        }
        webView.setWebViewClient(new WebViewClient() {
            // Any URL containing cloudfront is loaded into this same view and reported as handled.
            // Every other URL, including an empty one, returns false and falls through to the
            // default handling.
            public final boolean interceptCloudfront(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.contains("cloudfront")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            // The String overload is the older, deprecated callback and the WebResourceRequest
            // overload the newer one. Both route through interceptCloudfront, so they behave the
            // same.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (interceptCloudfront(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // 覆盖所有加载请求
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Starts empty so that a null request or URL skips interception instead of
                // failing.
                String url = "";
                if (request != null && request.getUrl() != null) {
                    url = request.getUrl().toString();
                }
                if (interceptCloudfront(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // An isHalfScreen of 0 means full screen; any other value appends mini=1. For example, an
        // open URL of base?x=1 with token abc and game id 7 gives base?x=1&token=abc&gameId=7,
        // plus &mini=1 in half-screen mode. The open URL must already carry a query, since the
        // parameters are appended starting with &.
        if (initBean.getThird_game().getIsHalfScreen() == 0) {
            // 全屏模式
            gameUrl = initBean.getThird_game().getOpenUrl() + "&token=" + prefsStore.getString("token") + "&gameId=" + gameId;
        } else {
            // 半屏模式
            gameUrl = initBean.getThird_game().getOpenUrl() + "&token=" + prefsStore.getString("token") + "&gameId=" + gameId + "&mini=1";
        }
        // gameUrl is built in both cases but loaded only when customUrl is empty.
        if (TextUtils.isEmpty(customUrl)) {
            webView.loadUrl(gameUrl);
            // 不输出token
            System.out.println("游戏地址：" + initBean.getThird_game().getOpenUrl());
        } else {
            webView.loadUrl(customUrl);
            System.out.println("游戏地址：" + customUrl);
        }
    }

    @Override
    public int getMaxHeight() {
        // Full screen caps the height at 90% of XPopupUtils.getScreenHeight and half screen at 75%. For a value
        // of 2000 that gives 1800 or 1500, truncated toward zero by the cast.
        float h = 0f;
        if (initBean.getThird_game().getIsHalfScreen() == 0) {
            // 全屏模式
            h = XPopupUtils.getScreenHeight(getContext()) * 0.9f;
        } else {
            // 半屏模式
            h = XPopupUtils.getScreenHeight(getContext()) * 0.75f;
        }
        return (int) h;
    }

    // 获取子view
    public final void bindViews() {
        // The generic findViewById infers the AutoWebView type, so no cast is needed.
        webView = findViewById(R.id.auto_webview);
    }

    /**
     * 通知H5充值
     */
    public void notifyRecharge() {
        // Runs HttpTool.NativeToJs('recharge') inside the page. It is posted so the script runs on
        // the WebView's thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:HttpTool.NativeToJs('recharge')");
            }
        });
    }

    //这里进⾏消息传递
    public class NativeJsBridge {
        public Activity activity;

        public NativeJsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void newTppClose() {
            // JavaScript interface methods run on a WebView background thread, so dismiss is moved
            // to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }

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

    }

    /**
     * 游戏js接口
     */
    public class GameJsBridge {
        public Activity activity;

        public GameJsBridge(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void gameLoaded(String params) {
            Log.d("BSGAME", "游戏调⽤gameLoaded");
        }

        @JavascriptInterface
        public void getConfig(String params) {
            Log.d("BSGAME", "游戏调⽤getConfig");
            try {
                // params must be a JSON object string. A parse failure is caught and logged, and
                // no callback runs.
                JSONObject jo = new JSONObject(params);
                // optString returns an empty string when jsCallback is absent. The generated
                // script then looks up window[''], finds no function and does nothing.
                String callbackName = jo.optString("jsCallback");
                // The room's game configuration from joinRoomBean is serialized with Gson and
                // becomes the callback's single argument.
                String js = buildCallbackJs(callbackName, new Gson().toJson(joinRoomBean.getGameBaishunConfig()));
                evaluateJs(js);
            } catch (Exception e) {
                Log.e("getConfig ERROR", e.getMessage());
            }
        }

        // 按名称（可含点号路径）查找回调函数并传入配置数据
        private String buildCallbackJs(String callbackName, String dataJson) {
            // Walks the dotted name from window and keeps the parent to use as this. For
            // 'app.onConfig' it resolves window.app, then window.app.onConfig, and calls it with
            // this set to window.app. A missing segment yields undefined and the call is skipped.
            // JSONObject.quote turns the name into a JavaScript string literal, while dataJson is
            // inserted directly as an object literal.
            return "(function(p,d){var o=window,t=window;p.split('.').forEach(function(k){t=o;o=(o==null)?undefined:o[k];});"
                    + "if(typeof o==='function'){o.call(t,d);}})("
                    + JSONObject.quote(callbackName) + "," + dataJson + ")";
        }

        // 游戏调⽤充值接⼝
        @JavascriptInterface
        public void gameRecharge(String params) {
            Log.d("BSGAME", "游戏调⽤gameRecharge");
        }

        // 游戏调⽤关闭游戏弹窗
        @JavascriptInterface
        public void destroy(String params) {
            Log.d("BSGAME", "游戏调⽤destroy");
            // Uses the same switch to the UI thread as newTppClose, so the game can close its own
            // popup.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });

        }
    }
}
