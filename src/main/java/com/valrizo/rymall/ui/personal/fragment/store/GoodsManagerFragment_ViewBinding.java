/*
 * Binds and unbinds the views of GoodsManagerFragment. The constructor looks up the recycler view,
 * the pull-to-refresh frame and the status view by id in the inflated layout, and stores each one
 * in the fragment's matching field. ButterKnife's required lookup fails if a view is missing or
 * has another type. unbind sets those fields back to null.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class GoodsManagerFragment_ViewBinding
    implements Unbinder {

    private GoodsManagerFragment target;

    @UiThread
    public GoodsManagerFragment_ViewBinding(GoodsManagerFragment goodsmanagerfragment, View view) {
        target = goodsmanagerfragment;
        goodsmanagerfragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        goodsmanagerfragment.ptrFrame = Utils.findRequiredViewAsType(view, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        goodsmanagerfragment.statusview = Utils.findRequiredViewAsType(view, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsManagerFragment goodsmanagerfragment = target;
        // A second unbind call throws, because target was already cleared on the first call.
        if (goodsmanagerfragment == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            goodsmanagerfragment.recyclerView = null;
            goodsmanagerfragment.ptrFrame = null;
            goodsmanagerfragment.statusview = null;
            return;
        }
    }
}
