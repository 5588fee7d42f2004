/*
 * Fills MakeOrderRecordStoreActivity's six view fields by id and clears them again. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView
 * has set the layout. unbind sets every field back to null and works only once.
 */
package com.valrizo.rymall.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MakeOrderRecordStoreActivity_ViewBinding implements Unbinder {
  private MakeOrderRecordStoreActivity target;

  @UiThread
  public MakeOrderRecordStoreActivity_ViewBinding(MakeOrderRecordStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOrderRecordStoreActivity_ViewBinding(MakeOrderRecordStoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name
    // appears in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txfunc = Utils.findRequiredViewAsType(source, R.id.txfunc, "field 'txfunc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeOrderRecordStoreActivity target = this.target;
    // target also serves as the bound flag, so a second unbind throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
  }
}
