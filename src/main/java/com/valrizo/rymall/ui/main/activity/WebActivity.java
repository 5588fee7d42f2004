/*
 * Shows a web page in a WebView. The toolbar title comes from the intent's "title" extra and the
 * page comes from its "link" extra. JavaScript is enabled, and WebViewUrlClient and
 * WebChromeProgressClient are each given this activity. The back arrow goes to WebBackListener.
 */
package com.valrizo.rymall.ui.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;

/**
 * 网页
 */
public class WebActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new WebBackListener(this));
        title.setText(getIntent().getStringExtra("title"));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.setWebChromeClient(new WebChromeProgressClient(this));
        // Both clients are set before the load, so they also receive the events of the first page.
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
