/*
 * Binds a StoreDetailActivity's sixteen view fields and attaches click listeners to five views,
 * then undoes both in unbind. One of the five views, the detail-address layout, has no activity
 * field. Each clickable view is kept in a field of this class because unbind nulls the activity's
 * fields before it detaches the listeners. Each of the five listeners has its own class, built
 * from this binding and the activity. unbind may run only once.
 */
package com.valrizo.rymall.ui.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind nulls it, and a second unbind call detects that.
     */
    private StoreDetailActivity target;

    /**
     * These five hold the views that received click listeners. They are the only way unbind can
     * reach layDetailAddress, which has no activity field.
     */
    private View imgHeaderView;
    private View imgCallView;
    private View btnStoreView;
    private View btnMapView;
    private View layDetailAddressView;

    @UiThread
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
        // Uses the window's decor view, so ids anywhere in the activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has the wrong
        // type, using the quoted description in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Clickable views are looked up untyped and then cast, so the same view object can receive
        // the listener and be recorded in its own field.
        view = Utils.findRequiredView(source, R.id.imgHeader, "field 'imgHeader' and method 'onViewClicked'");
        target.imgHeader = Utils.castView(view, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
        imgHeaderView = view;
        // The listener is built from both this binding and the activity.
        view.setOnClickListener(new StoreDetailClickListener(this,target));
        target.txIntro = Utils.findRequiredViewAsType(source, R.id.txIntro, "field 'txIntro'", TextView.class);
        target.txType = Utils.findRequiredViewAsType(source, R.id.txType, "field 'txType'", TextView.class);
        target.txTime = Utils.findRequiredViewAsType(source, R.id.txTime, "field 'txTime'", TextView.class);
        target.txNum = Utils.findRequiredViewAsType(source, R.id.txNum, "field 'txNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'onViewClicked'");
        target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", ImageView.class);
        imgCallView = view;
        view.setOnClickListener(new StoreDetailSecondClickListener(this,target));
        target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.imgStoreLogo, "field 'imgStoreLogo'", ImageView.class);
        target.txAddress = Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'txAddress'", TextView.class);
        target.txAddressDetail = Utils.findRequiredViewAsType(source, R.id.txAddressDetail, "field 'txAddressDetail'", TextView.class);
        target.txPicNum = Utils.findRequiredViewAsType(source, R.id.txPicNum, "field 'txPicNum'", TextView.class);
        target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnStore, "field 'btnStore' and method 'onViewClicked'");
        target.btnStore = Utils.castView(view, R.id.btnStore, "field 'btnStore'", Button.class);
        btnStoreView = view;
        view.setOnClickListener(new StoreDetailThirdClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btnMap, "field 'btnMap' and method 'onViewClicked'");
        target.btnMap = Utils.castView(view, R.id.btnMap, "field 'btnMap'", Button.class);
        btnMapView = view ;
        view.setOnClickListener(new StoreDetailFourthClickListener(this,target));
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        // This view is looked up only for its click. The description names just the method because
        // there is no field to fill.
        view = Utils.findRequiredView(source, R.id.layDetailAddress, "method 'onViewClicked'");
        layDetailAddressView = view;
        view.setOnClickListener(new StoreDetailFifthClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreDetailActivity target = this.target;
        // Because target is cleared right after this check, a repeated unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.imgHeader = null;
        target.txIntro = null;
        target.txType = null;
        target.txTime = null;
        target.txNum = null;
        target.imgCall = null;
        target.imgStoreLogo = null;
        target.txAddress = null;
        target.txAddressDetail = null;
        target.txPicNum = null;
        target.txStoreName = null;
        target.btnStore = null;
        target.btnMap = null;
        target.statusview = null;

        // Each recorded view loses its listener and then its reference, so the binding keeps no
        // views after unbind.
        imgHeaderView.setOnClickListener(null);
        imgHeaderView = null;
        imgCallView.setOnClickListener(null);
        imgCallView = null;
        btnStoreView.setOnClickListener(null);
        btnStoreView = null;
        btnMapView.setOnClickListener(null);
        btnMapView = null;
        layDetailAddressView.setOnClickListener(null);
        layDetailAddressView = null;
    }
}
