/*
 * Tests WebActivity: it shows the title extra in its toolbar and loads the link extra. A followed
 * link is reported as handled and is loaded in the same WebView, and the toolbar's back button
 * finishes the activity.
 */
package com.valrizo.rymall.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.WebActivity;

import org.junit.Test;

/** A web page opened with its link and title. */
public class WebTest extends ProductsTestBase {
    static final String LINK = "http://api.mall.example/index.php?m=app&c=shop&a=help_detail&id=31";

    @Test
    public void showsTheTitleLoadsTheLinkAndKeepsFollowedLinksInside() {
        Intent intent = intent(WebActivity.class, "link", LINK);
        intent.putExtra("title", "注册协议");
        WebActivity web = start(WebActivity.class, intent);
        assertEquals("注册协议", text(web.getWindow().getDecorView(), R.id.title));
        WebView view = web.findViewById(R.id.webView);
        assertEquals(LINK, shadowOf(view).getLastLoadedUrl());

        String next = "http://api.mall.example/index.php?m=app&c=shop&a=help_detail&id=42";
        // True means the WebView handles the link itself, so the last loaded URL becomes the new
        // link rather than staying on LINK.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertEquals(next, shadowOf(view).getLastLoadedUrl());

        tapBack(web, R.id.toolbar);
        // tapBack idles the main looper, so the finish triggered by the click has already run
        // here.
        assertTrue(web.isFinishing());
    }
}
