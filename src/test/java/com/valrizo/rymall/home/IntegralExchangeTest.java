/*
 * Starts the redeem screen with link, WeChat id, phone and tips extras, then checks the tips text,
 * that each copy button puts its value on the clipboard and relabels itself, and that the call
 * view opens the dialer with the given number.
 */
package com.valrizo.rymall.home;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.IntegralExchangeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** How to redeem: copy the link and the WeChat id, dial the seller. */
public class IntegralExchangeTest extends BackendTestBase {

    @Test
    public void copiesLinkAndWechatIdAndDials() throws Exception {
        // All four extras come from the test; the screen shows tips and uses link, weixin and
        // mobile for the copy and dial actions.
        Intent intent = new Intent();
        intent.putExtra("link", "http://wallet.example/pay/7");
        intent.putExtra("weixin", "ry_mall");
        intent.putExtra("mobile", "4008001234");
        intent.putExtra("tips", "联系客服兑换");
        IntegralExchangeActivity exchange = start(IntegralExchangeActivity.class, intent);
        assertEquals("联系客服兑换", ((TextView) exchange.findViewById(R.id.txTips)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) exchange.getSystemService(Context.CLIPBOARD_SERVICE);

        // Copying puts the link as the first clip item, relabels the button and shows a toast.
        click(exchange, R.id.btnCopyLink);
        assertEquals("http://wallet.example/pay/7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ((TextView) exchange.findViewById(R.id.btnCopyLink)).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The WeChat id replaces the link on the clipboard and relabels its own view.
        click(exchange, R.id.txCopyWx);
        assertEquals("ry_mall", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ((TextView) exchange.findViewById(R.id.txCopyWx)).getText().toString());

        // ACTION_DIAL with a tel: URI built from the mobile extra opens the dialer without placing
        // the call.
        click(exchange, R.id.txCall);
        Intent dial = nextStarted(exchange);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
