/*
 * Binds the BankCardInfoActivity layout into the activity's seven view fields and attaches one
 * click listener to txfunc. unbind nulls those fields and removes the listener, and it throws if
 * called a second time.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class BankCardInfoActivity_ViewBinding implements Unbinder {
    private BankCardInfoActivity target;

    private View txfuncView;

    @UiThread
    public BankCardInfoActivity_ViewBinding(BankCardInfoActivity target) {
        // The decor view is used as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardInfoActivity_ViewBinding(final BankCardInfoActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txType = Utils.findRequiredViewAsType(source, R.id.tx_Type, "field 'txType'", TextView.class);
        target.txBankCardName = Utils.findRequiredViewAsType(source, R.id.tx_BankCardName, "field 'txBankCardName'", TextView.class);
        target.txBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tx_BankCardNumber, "field 'txBankCardNumber'", TextView.class);
        target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);
        // txfunc is the only view kept in this class, because it is the only one whose listener
        // unbind must remove.
        View view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
        target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
        txfuncView = view;
        view.setOnClickListener(new BankCardInfoClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardInfoActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.txType = null;
        target.txBankCardName = null;
        target.txBankCardNumber = null;
        target.textTips = null;
        target.txfunc = null;

        txfuncView.setOnClickListener(null);
        txfuncView = null;
    }
}
