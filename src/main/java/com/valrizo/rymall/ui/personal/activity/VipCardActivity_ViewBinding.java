/*
 * Looks up each of `VipCardActivity`'s view fields by id under a source view and stores it in that
 * field. It also hooks the `txfunc` and `btnBuy` clicks to listener objects that call back into
 * the activity. `unbind` undoes this in reverse: it drops the target, nulls every field, then
 * detaches the two click listeners. A second call to `unbind` throws.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class VipCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and `unbind`; null is what marks the bindings as cleared.
     */
    private VipCardActivity target;

    /**
     * These are kept apart from the target's fields so that `unbind` can still remove the
     * listeners after those fields are nulled.
     */
    private View txfuncView;

    private View btnBuyView;

    /**
     * The window's decor view only holds the activity's views after `setContentView`, so creating
     * the binding earlier makes the required-view lookups fail.
     */
    @UiThread
    public VipCardActivity_ViewBinding(VipCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipCardActivity_ViewBinding(final VipCardActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Lookup and cast are split here so the raw view can also be saved for detaching its
        // listener later. The description string names the field and method in the error if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
        target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
        txfuncView = view;
        // The listener receives both this binding and the target, which lets the click reach
        // `onViewClicked`.
        view.setOnClickListener(new VipCardViewClickListener(this, target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        target.textMarketprice = Utils.findRequiredViewAsType(source, R.id.text_marketprice, "field 'textMarketprice'", TextView.class);
        target.txActive = Utils.findRequiredViewAsType(source, R.id.txActive, "field 'txActive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
        btnBuyView = view;
        view.setOnClickListener(new VipCardViewClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCardActivity target = this.target;
        // Clearing `target` first means a repeated `unbind` reaches this check and throws instead
        // of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.txfunc = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.statusview = null;
        target.textMarketprice = null;
        target.txActive = null;
        target.btnBuy = null;

        // The listeners are removed through the saved views, because the matching target fields
        // are already null at this point.
        txfuncView.setOnClickListener(null);
        txfuncView = null;
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
    }
}
