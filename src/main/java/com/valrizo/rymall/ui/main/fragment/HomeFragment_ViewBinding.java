/*
 * Connects a HomeFragment to its inflated layout. The constructor finds each required view by id,
 * casts it and stores it in the fragment's fields, then attaches click listeners to the message
 * and shopping-cart images. unbind reverses this: it clears every field it set and detaches both
 * listeners, so the fragment holds no views once its layout is gone. The constructor must run
 * before the fragment uses these fields, and unbind may run only once.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
     */
    private HomeFragment fragment;
    /**
     * Kept only so unbind can remove the click listener attached to this view.
     */
    private View imgMessageView;
    private View imgShopCarView;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.fragment = homeFragment;
        // Butter Knife's lookup throws if the id is absent or the view has a different type, and
        // the quoted text names the field in that error.
        homeFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        homeFragment.layout_search = Utils.findRequiredViewAsType(view, R.id.layout_search, "field 'layout_search'", RelativeLayout.class);
        homeFragment.layMessage = Utils.findRequiredViewAsType(view, R.id.layMessage, "field 'layMessage'", RelativeLayout.class);
        homeFragment.txMessage = Utils.findRequiredViewAsType(view, R.id.txMessage, "field 'txMessage'", TextView.class);
        homeFragment.ptrFrame = Utils.findRequiredViewAsType(view, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        homeFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        homeFragment.topView = Utils.findRequiredViewAsType(view, R.id.topView, "field 'topView'", RelativeLayout.class);
        // Fetched untyped first because this view both fills a field and takes a listener; the
        // typed cast follows.
        View findRequiredView = Utils.findRequiredView(view, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
        homeFragment.imgMessage = Utils.castView(findRequiredView, R.id.imgMessage, "field 'imgMessage'", ImageView.class);
        this.imgMessageView = findRequiredView;
        findRequiredView.setOnClickListener(new HomeBindingClickListener(this, homeFragment));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.imgShopCar, "field 'imgShopCar' and method 'onViewClicked'");
        homeFragment.imgShopCar = Utils.castView(findRequiredView2, R.id.imgShopCar, "field 'imgShopCar'", ImageView.class);
        this.imgShopCarView = findRequiredView2;
        findRequiredView2.setOnClickListener(new HomeBindingClickListenerTwo(this,
                homeFragment));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeFragment homeFragment = this.fragment;
        if (homeFragment == null) {
            // A second unbind fails here instead of calling setOnClickListener on views that were
            // already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        homeFragment.recyclerView = null;
        homeFragment.layout_search = null;
        homeFragment.layMessage = null;
        homeFragment.txMessage = null;
        homeFragment.ptrFrame = null;
        homeFragment.toolbar = null;
        homeFragment.topView = null;
        homeFragment.imgMessage = null;
        homeFragment.imgShopCar = null;
        // Removing the listeners drops their references to this binding and to the fragment.
        this.imgMessageView.setOnClickListener(null);
        this.imgMessageView = null;
        this.imgShopCarView.setOnClickListener(null);
        this.imgShopCarView = null;
    }
}
