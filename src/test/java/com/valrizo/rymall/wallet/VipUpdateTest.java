/*
 * Tests of the member upgrade screen. It has five card pages, and its button's text and enabled
 * state follow the current page. page() switches the pager and idles the looper so the button
 * updates before assertions. With the agreement checked, the button on page 2 orders a 399.00
 * upgrade and starts payment with flag 4. After the simulated payment the user becomes type "3".
 * Posting SortData.Marker reloads the page, so the button reports the new level. With the
 * agreement unchecked, ordering is refused with a toast.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.CheckBox;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.VipUpdateActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Member upgrade — the card pages, the button by page, the agreement, the order (flag 4). */
public class VipUpdateTest extends WalletTests {

    private VipUpdateActivity open() throws Exception {
        logIn();
        VipUpdateActivity activity = start(VipUpdateActivity.class, null);
        waitForRequests();
        return activity;
    }

    /**
     * Without idling, the page-change listener may not have updated the button when the caller
     * checks it.
     */
    private static void page(VipUpdateActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(position);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonFollowsThePageAndOrdersTheUpgrade() throws Exception {
        VipUpdateActivity activity = open();
        Button ok = activity.findViewById(R.id.btnOK);
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("左右滑动会员卡了解更多", ok.getText().toString());
        // On the first page the button only invites swiping and is disabled.
        assertFalse(ok.isEnabled());
        page(activity, 4);
        // Page 4 is shown but not open for upgrade.
        assertEquals("省级代理暂不开通", ok.getText().toString());
        page(activity, 2);
        // Page 2 offers the silver upgrade for ¥399.00 and enables the button.
        assertEquals("升级为银卡会员 ¥399.00", ok.getText().toString());
        assertTrue(ok.isEnabled());

        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        click(activity, R.id.btnOK);
        waitForRequests();
        Intent pay = nextStarted(activity);
        assertEquals(4, pay.getIntExtra("flag", 0));
        UserCenter.MakeOrder order = (UserCenter.MakeOrder) pay.getSerializableExtra("bean");
        // The order amount matches the price shown on the button.
        assertEquals("399.00", order.money);

        // Paid: the upgrade takes effect and the page, told by PayWay, reloads.
        alipayPaid(order.order_sn);
        // Type "3" is the member that MakeOrderTabTest shows both reimbursement forms.
        assertEquals("3", user().get("user_type"));
        // No PayWay screen runs here, so the test posts the marker itself and waits for the reload
        // it triggers.
        EventBus.getDefault().post(new SortData.Marker());
        waitForRequests();
        assertEquals("您已经是银卡会员", ok.getText().toString());
    }

    @Test
    public void uncheckedAgreementIsRefused() throws Exception {
        VipUpdateActivity activity = open();
        // Page 1 is used with the agreement box left unchecked, its starting state.
        page(activity, 1);
        click(activity, R.id.btnOK);
        assertEquals("请先阅读并了解《晨光优选会员卡用户协议》", ShadowToast.getTextOfLatestToast());
        // A refused order starts no activity.
        assertEquals(null, nextStarted(activity));
    }
}
