/*
 * Binds the BankCardActivity layout: finds the title, toolbar, labels, both buttons and the three
 * text inputs by id, and attaches click listeners to the bank name and city views. unbind clears
 * every bound field of the activity and removes those two listeners. It may run only once.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    private View txCardNameView;
    private View txCityView;

    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target) {
        // The decor view is the lookup root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException if its view is missing, so the layout
        // must contain every id listed here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // tx_BankCardName and txCity are both stored and given listeners. These are the two ids
        // named in the activity's onViewClicked annotation.
        view = Utils.findRequiredView(source, R.id.tx_BankCardName, "field 'txBankCardName' and method 'onViewClicked'");
        target.txBankCardName = Utils.castView(view, R.id.tx_BankCardName, "field 'txBankCardName'", TextView.class);
        txCardNameView = view;
        view.setOnClickListener(new BankCardViewClickOne(this,target));
        target.txCardUserName = Utils.findRequiredViewAsType(source, R.id.txCardUserName, "field 'txCardUserName'", TextView.class);
        target.txPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txPhoneNumber, "field 'txPhoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txCity, "field 'txCity' and method 'onViewClicked'");
        target.txCity = Utils.castView(view, R.id.txCity, "field 'txCity'", TextView.class);
        txCityView = view;
        view.setOnClickListener(new BankCardViewClickTwo(this,target));
        // The save and check code buttons are only bound here; their listeners are set in the
        // activity's initView.
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_Save, "field 'btnSave'", Button.class);
        target.btnGetCheckCode = Utils.findRequiredViewAsType(source, R.id.btn_GetCheckCode, "field 'btnGetCheckCode'", Button.class);
        // The order of this list sets what each index of edits means in the activity.
        target.edits = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.edit_BankCardNumber, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.editBankZhiName, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.edit_CheckCode, "field 'edits'", EditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.txBankCardName = null;
        target.txCardUserName = null;
        target.txPhoneNumber = null;
        target.txCity = null;
        target.btnSave = null;
        target.btnGetCheckCode = null;
        target.edits = null;

        // Listeners are detached so that these views stop referencing this binding and the
        // activity.
        txCardNameView.setOnClickListener(null);
        txCardNameView = null;
        txCityView.setOnClickListener(null);
        txCityView = null;
    }
}
