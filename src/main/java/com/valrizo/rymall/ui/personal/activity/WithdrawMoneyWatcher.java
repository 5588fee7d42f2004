/*
 * Recomputes, on each edit of the amount, the energy a withdrawal needs as amount ×
 * activity.withdrawRate and compares it with activity.balance. If the need exceeds the balance, it
 * shows the figure with a shortage note, reveals txBuy and clears hasCardBound. Otherwise it shows
 * the figure, hides txBuy and sets hasCardBound. WithdrawSubmitClickListener reads that flag
 * before allowing a submit.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.text.DecimalFormat;

class WithdrawMoneyWatcher implements TextWatcher {
        final WithdrawMoneyActivity activity;

        WithdrawMoneyWatcher(WithdrawMoneyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (s.length() > 0) {
                    // balance is parsed as a Float; if it is null or not numeric, this throws and
                    // the catch leaves the display unchanged.
                    double fBalance = Float.valueOf(activity.balance);
                    // energy required for the entered amount
                    double fSplit = Float.valueOf(s.toString()) * activity.withdrawRate;
                    // Always two decimals, e.g. 3.5 shows as "3.50".
                    DecimalFormat format = new DecimalFormat("######0.00");
                    if (fSplit > fBalance) {
                        activity.txPower.setText(format.format(fSplit) + " ,您的能量值不足");
                        activity.txBuy.setVisibility(View.VISIBLE);
                        activity.hasCardBound = false;
                    } else {
                        activity.hasCardBound = true;
                        activity.txPower.setText(format.format(fSplit));
                        activity.txBuy.setVisibility(View.GONE);
                    }
                } else {
                    // Clearing the field blanks the figure but leaves hasCardBound at its last
                    // value.
                    activity.txPower.setText("");
                    activity.txBuy.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
