/*
 * Binds and unbinds the views of StoreOrderUpAfterSaledFragment. The constructor looks up the
 * recycler view, the pull-to-refresh frame and the status view by id in the inflated layout, and
 * writes each one into the fragment's matching field. ButterKnife's required lookup fails if a
 * view is absent or has another type. unbind returns the fields to null and releases the fragment.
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

public class StoreOrderUpAfterSaledFragment_ViewBinding
    implements Unbinder {

    private StoreOrderUpAfterSaledFragment target;

    @UiThread
    public StoreOrderUpAfterSaledFragment_ViewBinding(StoreOrderUpAfterSaledFragment storeorderupaftersaledfragment, View view) {
        target = storeorderupaftersaledfragment;
        storeorderupaftersaledfragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        storeorderupaftersaledfragment.ptrFrame = Utils.findRequiredViewAsType(view, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        storeorderupaftersaledfragment.statusview = Utils.findRequiredViewAsType(view, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOrderUpAfterSaledFragment storeorderupaftersaledfragment = target;
        // A second unbind call throws, because target was already cleared on the first call.
        if (storeorderupaftersaledfragment == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            target = null;
            storeorderupaftersaledfragment.recyclerView = null;
            storeorderupaftersaledfragment.ptrFrame = null;
            storeorderupaftersaledfragment.statusview = null;
            return;
        }
    }
}
