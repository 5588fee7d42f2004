/*
 * Binds IntegralMallActivity's views for ButterKnife. The constructor finds each required view by
 * id and stores it in the activity's package-private fields, and unbind sets them all back to
 * null, once. Unlike the other bindings, it installs no click listeners and keeps no views of its
 * own, because the activity attaches its listeners in initView.
 */
package com.valrizo.rymall.ui.main.activity;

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

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity activity;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // With no source view given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws if an id is absent from the layout or its view has another
    // type, so a layout change must keep every one of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txSort = Utils.findRequiredViewAsType(source, R.id.txSort, "field 'txSort'", TextView.class);
    target.checkPrice = Utils.findRequiredViewAsType(source, R.id.checkPrice, "field 'checkPrice'", CheckBox.class);
    target.checkSold = Utils.findRequiredViewAsType(source, R.id.checkSold, "field 'checkSold'", CheckBox.class);
    target.checkHot = Utils.findRequiredViewAsType(source, R.id.checkHot, "field 'checkHot'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.laySort = Utils.findRequiredViewAsType(source, R.id.laySort, "field 'laySort'", RelativeLayout.class);
    // LayLine is stored as a plain View, so a view of any type with this id is accepted.
    target.LayLine = Utils.findRequiredView(source, R.id.LayLine, "field 'LayLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.activity;
    // activity is set to null first, so calling unbind again throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
    target.txSort = null;
    target.checkPrice = null;
    target.checkSold = null;
    target.checkHot = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
    target.title = null;
    target.laySort = null;
    target.LayLine = null;
  }
}
