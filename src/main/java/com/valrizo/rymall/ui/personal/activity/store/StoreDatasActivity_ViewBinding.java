/*
 * Connects each annotated field of StoreDatasActivity to its view under a source root, and unbind
 * nulls every one of those fields again. Unlike the create-goods binding, no click listeners are
 * attached, so binding and unbinding only assign fields. A missing or wrongly typed view fails at
 * bind time with the field's name, not later when the activity touches it.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class StoreDatasActivity_ViewBinding implements Unbinder {
    private StoreDatasActivity target;

    @UiThread
    public StoreDatasActivity_ViewBinding(StoreDatasActivity target) {
        // Uses the decor view as the root, so the lookups search the activity's whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDatasActivity_ViewBinding(StoreDatasActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or cannot be cast to the given class, so the
        // layout must contain every one of these ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.txTotalMoney, "field 'txTotalMoney'", TextView.class);
        target.txYesMoney = Utils.findRequiredViewAsType(source, R.id.txYesMoney, "field 'txYesMoney'", TextView.class);
        target.txTotalOrderNum = Utils.findRequiredViewAsType(source, R.id.txTotalOrderNum, "field 'txTotalOrderNum'", TextView.class);
        target.txYesOrderNum = Utils.findRequiredViewAsType(source, R.id.txYesOrderNum, "field 'txYesOrderNum'", TextView.class);
        target.txTotalBaoMoney = Utils.findRequiredViewAsType(source, R.id.txTotalBaoMoney, "field 'txTotalBaoMoney'", TextView.class);
        target.txTotalBaoNum = Utils.findRequiredViewAsType(source, R.id.txTotalBaoNum, "field 'txTotalBaoNum'", TextView.class);
        target.txTotalSeeNum = Utils.findRequiredViewAsType(source, R.id.txTotalSeeNum, "field 'txTotalSeeNum'", TextView.class);
        target.txYesSeeNum = Utils.findRequiredViewAsType(source, R.id.txYesSeeNum, "field 'txYesSeeNum'", TextView.class);
        target.txGoodsNumber = Utils.findRequiredViewAsType(source, R.id.txGoodsNumber, "field 'txGoodsNumber'", TextView.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDatasActivity target = this.target;
        // The binding clears target on its first use, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields set in the constructor, which drops the activity's references
        // to these views.
        target.title = null;
        target.toolbar = null;
        target.txTotalMoney = null;
        target.txYesMoney = null;
        target.txTotalOrderNum = null;
        target.txYesOrderNum = null;
        target.txTotalBaoMoney = null;
        target.txTotalBaoNum = null;
        target.txTotalSeeNum = null;
        target.txYesSeeNum = null;
        target.txGoodsNumber = null;
        target.statusview = null;
    }
}
