/*
 * Binds StoreManagerActivity's views from a root view, gives its five clickable views listener
 * objects, and undoes all of this in unbind. Each required lookup throws an exception naming the
 * field when its id is missing from the layout, so the layout and the activity fields must stay in
 * step. The clickable views are also kept in private fields here, and unbind is the only code
 * shown that uses those fields, to remove their listeners.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.makeramen.roundedimageview.RoundedImageView;

public class StoreManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means the bindings were already released.
   */
  private StoreManagerActivity target;

  private View txfuncView;
  private View imgStoreHeaderView;
  private View txBusinessView;
  private View txBusinessTimeView;
  private View txStoreCityView;


  @UiThread
  public StoreManagerActivity_ViewBinding(StoreManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagerActivity_ViewBinding(final StoreManagerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Looked up as a plain View and then cast, because the same instance is assigned to the
    // activity field and also kept here to remove its listener later. The message text names
    // onViewClicked as the method this view is tied to.
    view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
    target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
    txfuncView = view;
    view.setOnClickListener(new StoreManagerClickListener(this, target));

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgStoreHeader, "field 'imgStoreHeader' and method 'onViewClicked'");
    target.imgStoreHeader = Utils.castView(view, R.id.imgStoreHeader, "field 'imgStoreHeader'", RoundedImageView.class);
    imgStoreHeaderView = view;
    view.setOnClickListener(new StoreManagerClickListener2(this, target));

    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    target.txStoreID = Utils.findRequiredViewAsType(source, R.id.txStoreID, "field 'txStoreID'", TextView.class);
    target.txCreatTime = Utils.findRequiredViewAsType(source, R.id.txCreatTime, "field 'txCreatTime'", TextView.class);
    target.editQq = Utils.findRequiredViewAsType(source, R.id.editQq, "field 'editQq'", EditText.class);
    target.txNum = Utils.findRequiredViewAsType(source, R.id.txNum, "field 'txNum'", TextView.class);

    // The same find, cast, keep and listen sequence repeats for each clickable view, each with its
    // own listener class.
    view = Utils.findRequiredView(source, R.id.txBusiness, "field 'txBusiness' and method 'onViewClicked'");
    target.txBusiness = Utils.castView(view, R.id.txBusiness, "field 'txBusiness'", TextView.class);
    txBusinessView = view;
    view.setOnClickListener(new StoreManagerClickListener3(this, target));

    view = Utils.findRequiredView(source, R.id.txBusinessTime, "field 'txBusinessTime' and method 'onViewClicked'");
    target.txBusinessTime = Utils.castView(view, R.id.txBusinessTime, "field 'txBusinessTime'", TextView.class);
    txBusinessTimeView = view;
    view.setOnClickListener(new StoreManagerClickListener4(this, target));

    view = Utils.findRequiredView(source, R.id.txStoreCity, "field 'txStoreCity' and method 'onViewClicked'");
    target.txStoreCity = Utils.castView(view, R.id.txStoreCity, "field 'txStoreCity'", TextView.class);
    txStoreCityView = view;
    view.setOnClickListener(new StoreManagerClickListener5(this, target));

    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // Built in the order name, intro, mobile, address. The activity's index-based reads and its
    // hints array depend on this order.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.editStoreName, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.editIntro, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagerActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.imgStoreHeader = null;
    target.txStoreName = null;
    target.txStoreID = null;
    target.txCreatTime = null;
    target.editQq = null;
    target.txNum = null;
    target.txBusiness = null;
    target.txBusinessTime = null;
    target.txStoreCity = null;
    target.recyclerViewImages = null;
    target.statusview = null;
    target.edits = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // listener objects created in the constructor.
    txfuncView.setOnClickListener(null);
    txfuncView = null;
    imgStoreHeaderView.setOnClickListener(null);
    imgStoreHeaderView = null;
    txBusinessView.setOnClickListener(null);
    txBusinessView = null;
    txBusinessTimeView.setOnClickListener(null);
    txBusinessTimeView = null;
    txStoreCityView.setOnClickListener(null);
    txStoreCityView = null;
  }
}
