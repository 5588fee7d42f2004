/*
 * Keeps navigation inside WebActivity's web view: each requested URL is loaded into the same view,
 * and returning true tells the WebView the load is already handled.
 */
package com.valrizo.rymall.ui.main.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {
    final WebActivity activity;

    WebViewUrlClient(WebActivity activity) {
        this.activity = activity;
    }

    // 链接在当前webview中打开，不跳转到系统浏览器
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
