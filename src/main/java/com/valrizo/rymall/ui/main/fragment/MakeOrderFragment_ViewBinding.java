/*
 * Connects MakeOrderFragment to its layout. The constructor fills seven view fields by id and sets
 * a click listener on the txfunc view, which has no field of its own. unbind clears those fields,
 * detaches the listener and rejects a second call; MakeOrderFragment calls it from onDestroyView.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.flyco.tablayout.SegmentTabLayout;

public class MakeOrderFragment_ViewBinding implements Unbinder {
    private MakeOrderFragment fragment;
    /**
     * Held only so unbind can remove its listener; the fragment keeps no reference to this view.
     */
    private View txfuncView;

    @UiThread
    public MakeOrderFragment_ViewBinding(MakeOrderFragment makeOrderFragment, View view) {
        this.fragment = makeOrderFragment;
        // Each lookup throws if the id is missing or the view has another type, and the error
        // message names the field.
        makeOrderFragment.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        makeOrderFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        makeOrderFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        makeOrderFragment.flChange = Utils.findRequiredViewAsType(view, R.id.fl_change, "field 'flChange'", FrameLayout.class);
        makeOrderFragment.layTips = Utils.findRequiredViewAsType(view, R.id.layTips, "field 'layTips'", FrameLayout.class);
        makeOrderFragment.txGo = Utils.findRequiredViewAsType(view, R.id.txGo, "field 'txGo'", TextView.class);
        makeOrderFragment.statusview = Utils.findRequiredViewAsType(view, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.txfunc, "method 'onViewClicked'");
        this.txfuncView = findRequiredView;
        findRequiredView.setOnClickListener(new MakeOrderFragmentClickListener(this,
                makeOrderFragment));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MakeOrderFragment makeOrderFragment = this.fragment;
        // fragment is null only after an earlier unbind, so a repeated call fails here.
        if (makeOrderFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        makeOrderFragment.toolbarTitle = null;
        makeOrderFragment.tabLayout = null;
        makeOrderFragment.toolbar = null;
        makeOrderFragment.flChange = null;
        makeOrderFragment.layTips = null;
        makeOrderFragment.txGo = null;
        makeOrderFragment.statusview = null;
        // Detaching the listener drops its references to this binding and to the fragment.
        this.txfuncView.setOnClickListener(null);
        this.txfuncView = null;
    }
}
