/*
 * Binds and unbinds the views of StoreOrderDownFragment. The constructor finds the recycler view,
 * the pull-to-refresh frame and the status view by id in the inflated layout, and assigns each one
 * to the fragment's matching field. ButterKnife's required lookup fails if a view is missing or
 * has the wrong type. unbind sets those fields back to null.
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

public class StoreOrderDownFragment_ViewBinding
    implements Unbinder {

    private StoreOrderDownFragment target;

    @UiThread
    public StoreOrderDownFragment_ViewBinding(StoreOrderDownFragment storeorderdownfragment, View view) {
        target = storeorderdownfragment;
        storeorderdownfragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        storeorderdownfragment.ptrFrame = Utils.findRequiredViewAsType(view, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        storeorderdownfragment.statusview = Utils.findRequiredViewAsType(view, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOrderDownFragment storeorderdownfragment = target;
        // A second unbind call throws, because target was already cleared on the first call.
        if (storeorderdownfragment == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            storeorderdownfragment.recyclerView = null;
            storeorderdownfragment.ptrFrame = null;
            storeorderdownfragment.statusview = null;
            return;
        }
    }
}
