/*
 * Connects ArroundFragment's bound fields and click handlers to the inflated views by resource id,
 * as ButterKnife's Unbinder contract requires. The constructor looks up each required view, casts
 * it into the matching target field, and attaches listeners to the four clickable ids. Those four
 * views are also kept here so that unbind can detach the listeners. unbind clears every target
 * field and listener, and it can succeed only once per binding.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ArroundFragment_ViewBinding implements Unbinder {
  private ArroundFragment target;

  private View txLocationView;
  private View layoutSearchView;
  private View txArroundView;
  private View layAllSortView;

  @UiThread
  public ArroundFragment_ViewBinding(final ArroundFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txLocation, "field 'txLocation' and method 'onViewClicked'");
    target.txLocation = Utils.castView(view, R.id.txLocation, "field 'txLocation'", TextView.class);
    txLocationView = view;
    view.setOnClickListener(new ArroundFragmentViewClickListener1(this, target));
    target.txKeyWords = Utils.findRequiredViewAsType(source, R.id.txKeyWords, "field 'txKeyWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new ArroundFragmentViewClickListener2(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkSorts = Utils.findRequiredViewAsType(source, R.id.checkSorts, "field 'checkSorts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txArround, "field 'txArround' and method 'onViewClicked'");
    target.txArround = Utils.castView(view, R.id.txArround, "field 'txArround'", TextView.class);
    txArroundView = view;
    view.setOnClickListener(new ArroundFragmentViewClickListener3(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.LayLine = Utils.findRequiredViewAsType(source, R.id.LayLine, "field 'LayLine'", RelativeLayout.class);
    // layAllSort has no field in the fragment; it is looked up only to receive a click listener,
    // and the view is kept solely so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.layAllSort, "method 'onViewClicked'");
    layAllSortView = view;
    view.setOnClickListener(new ArroundFragmentViewClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArroundFragment target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind call fails fast
    // instead of running on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txLocation = null;
    target.txKeyWords = null;
    target.layoutSearch = null;
    target.toolbar = null;
    target.checkSorts = null;
    target.txArround = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
    target.LayLine = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it alive through them.
    txLocationView.setOnClickListener(null);
    txLocationView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    txArroundView.setOnClickListener(null);
    txArroundView = null;
    layAllSortView.setOnClickListener(null);
    layAllSortView = null;
  }
}
