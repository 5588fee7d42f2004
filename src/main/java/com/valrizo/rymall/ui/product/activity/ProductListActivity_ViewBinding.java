/*
 * Binds a ProductListActivity's view fields to views in its layout, attaches click listeners to
 * the search bar and the select layout, and undoes both in unbind. The constructor fills all
 * eleven activity fields and keeps the two clickable views in its own fields. unbind may run only
 * once: it clears the target, nulls each activity field, then detaches the two listeners through
 * the views it kept.
 */
package com.valrizo.rymall.ui.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ProductListActivity target;

    /**
     * Kept so unbind can still reach these views to detach their listeners after the matching
     * activity fields have been nulled.
     */
    private View layoutSearchView;
    private View laySelectView;

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from the layout or the view has the wrong
        // type, with the quoted description in the message, so a layout change fails at bind time
        // rather than later.
        target.txKeyWords = Utils.findRequiredViewAsType(source, R.id.txKeyWords, "field 'txKeyWords'", TextView.class);
        // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the
        // untyped view for the listener and for the field recorded below.
        view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onViewClicked'");
        target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
        layoutSearchView = view;
        // The listener is built from both this binding and the activity.
        view.setOnClickListener(new ProductListClickListener(this,target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.checkPrice = Utils.findRequiredViewAsType(source, R.id.checkPrice, "field 'checkPrice'", CheckBox.class);
        target.checkSold = Utils.findRequiredViewAsType(source, R.id.checkSold, "field 'checkSold'", CheckBox.class);
        target.checkHot = Utils.findRequiredViewAsType(source, R.id.checkHot, "field 'checkHot'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.laySelect, "field 'laySelect' and method 'onViewClicked'");
        target.laySelect = Utils.castView(view, R.id.laySelect, "field 'laySelect'", LinearLayout.class);
        laySelectView = view ;
        view.setOnClickListener(new ProductListSecondClickListener(this,target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductListActivity target = this.target;
        // Because target is cleared straight after this check, a repeated unbind call throws here
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txKeyWords = null;
        target.layoutSearch = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.checkPrice = null;
        target.checkSold = null;
        target.checkHot = null;
        target.laySelect = null;
        target.viewPager = null;
        target.drawerLayout = null;
        target.statusview = null;

        // Listeners are detached only after every activity field is cleared, using the views
        // recorded at bind time.
        layoutSearchView.setOnClickListener(null);
        layoutSearchView = null;
        laySelectView.setOnClickListener(null);
        laySelectView = null;
    }
}
