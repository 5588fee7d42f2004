/*
 * Binds a SearchGoodsListActivity's nine view fields from its layout and attaches a click listener
 * to the search bar, then undoes both in unbind. The constructor must run before the activity
 * reads these fields. unbind may run only once: it clears the target, nulls each field, then
 * detaches the listener through the view it recorded.
 */
package com.valrizo.rymall.ui.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchGoodsListActivity_ViewBinding implements Unbinder {
    private SearchGoodsListActivity target;

    /**
     * Recorded here because unbind nulls target.layoutSearch before the listener is detached.
     */
    private View layoutSearchView;

    @UiThread
    public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target) {
        // Searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoodsListActivity_ViewBinding(SearchGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has the wrong type, naming the
        // field in the message.
        target.txKeyWords = Utils.findRequiredViewAsType(source, R.id.txKeyWords, "field 'txKeyWords'", TextView.class);
        // The untyped view is kept so it can both receive the listener and be stored in
        // layoutSearchView.
        view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onViewClicked'");
        target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
        layoutSearchView = view;
        // The listener is built from both this binding and the activity.
        view.setOnClickListener(new SearchGoodsClickListener(this,target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.checkPrice = Utils.findRequiredViewAsType(source, R.id.checkPrice, "field 'checkPrice'", CheckBox.class);
        target.checkSold = Utils.findRequiredViewAsType(source, R.id.checkSold, "field 'checkSold'", CheckBox.class);
        target.checkHot = Utils.findRequiredViewAsType(source, R.id.checkHot, "field 'checkHot'", CheckBox.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchGoodsListActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txKeyWords = null;
        target.layoutSearch = null;
        target.toolbar = null;
        target.checkPrice = null;
        target.checkSold = null;
        target.checkHot = null;
        target.recyclerView = null;
        target.ptrFrame = null;
        target.statusview = null;

        // The listener is removed last, through the recorded view, so the binding holds no views
        // afterwards.
        layoutSearchView.setOnClickListener(null);
        layoutSearchView = null;
    }
}
