/*
 * Chrome client attached to WebActivity's web view; it overrides onProgressChanged, which the
 * WebView calls with load progress from 0 to 100.
 */
package com.valrizo.rymall.ui.main.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeProgressClient extends WebChromeClient {

    final WebActivity activity;

    WebChromeProgressClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
