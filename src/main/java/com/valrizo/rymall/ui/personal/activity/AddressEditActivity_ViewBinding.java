/*
 * Connects AddressEditActivity's fields to views under a root, which defaults to the window's
 * decor view. Only the save text and the city text get debouncing click listeners. Both forward
 * the tapped view to onViewClicked, so its switch can tell them apart. The four inputs are
 * collected into one list in a fixed order. unbind clears every bound field, detaches the two
 * listeners and may run only once.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  /**
   * These two views are kept only so that unbind can detach their listeners.
   */
  private View txFuncView;
  private View txCityView;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the field and the click handler: the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
    target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
    txFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txCity, "field 'txCity' and method 'onViewClicked'");
    target.txCity = Utils.castView(view, R.id.txCity, "field 'txCity'", TextView.class);
    txCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // The list order is name, mobile, address, zip code, which the activity's hints array and
    // submitAddress index directly.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editZipCode, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise call into views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.txCity = null;
    target.checkBox = null;
    // Only the list reference is dropped; the EditTexts in it are left untouched.
    target.edits = null;

    txFuncView.setOnClickListener(null);
    txFuncView = null;
    txCityView.setOnClickListener(null);
    txCityView = null;
  }
}
