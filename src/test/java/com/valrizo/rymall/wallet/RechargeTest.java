package com.valrizo.rymall.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.RechargeActivity;

import org.junit.Test;

/** Job I24: the top-up screen. */
public class RechargeTest extends WalletTests {

    @Test
    public void topUpScreenShowsItsChoices() throws Exception {
        logIn();
        RechargeActivity activity = start(RechargeActivity.class, null);
        waitForRequests();
        assertEquals("充值", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.rbSmall)).isChecked());
    }
}
