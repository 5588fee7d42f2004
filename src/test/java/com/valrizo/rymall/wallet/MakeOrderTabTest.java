/*
 * Checks what the reimbursement tab shows for each user type passed to openReimburseTab. Type "1"
 * gets the upgrade overlay, whose button opens VipUpdateActivity. Type "2" sees only the title.
 * Type "3" sees the segment tabs and a help link titled 使用帮助.
 */
package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.fragment.MakeOrderFragment;

import org.junit.Test;

/** The 报销 tab by user type, the upgrade overlay and the help page. */
public class MakeOrderTabTest extends WalletTests {

    @Test
    public void ordinaryMemberSeesTheUpgradeOverlay() throws Exception {
        MainActivity main = openReimburseTab("1");
        MakeOrderFragment tab = fragment(main, MakeOrderFragment.class);
        assertEquals("报销", text(tab, R.id.toolbar_title));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.layTips).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tabLayout).getVisibility());
        // The overlay's button leads to the member upgrade screen.
        click(tab, R.id.txGo);
        assertEquals("com.valrizo.rymall.ui.personal.activity.VipUpdateActivity",
                nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void trialMemberSeesTheTitleOnly() throws Exception {
        MakeOrderFragment tab = fragment(openReimburseTab("2"), MakeOrderFragment.class);
        assertEquals("报销", text(tab, R.id.toolbar_title));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.layTips).getVisibility());
        // Type "2" hides both the overlay and the segments.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tabLayout).getVisibility());
    }

    @Test
    public void upgradedMemberSeesBothFormsAndTheHelp() throws Exception {
        MainActivity main = openReimburseTab("3");
        MakeOrderFragment tab = fragment(main, MakeOrderFragment.class);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tabLayout).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.layTips).getVisibility());
        click(tab, R.id.txfunc);
        Intent help = nextStarted(main);
        // The help screen is identified by the title extra passed to it.
        assertEquals("使用帮助", help.getStringExtra("title"));
    }
}
