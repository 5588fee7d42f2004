/*
 * Connects a LoadActivity to its layout by filling four view fields from views found by id under a
 * root view. It also gives the btnOK, txRegister and tx_ForgetPass views each a separate click
 * listener object, built from this binding and the activity. unbind undoes both halves, nulling
 * the fields and detaching the listeners, and may run only once.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class LoadActivity_ViewBinding implements Unbinder {
  private LoadActivity target;

  /**
   * The three clickable views are not stored on the activity, so the binding keeps them here for
   * unbind to detach their listeners.
   */
  private View view_btnOK;

  private View view_txRegister;

  private View view_txForgetPass;

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target) {
    // The window's decor view is the search root, so the content view must already be set; an id
    // missing from it makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadActivity_ViewBinding(final LoadActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", EditText.class);
    // The field editPass is filled from the view with id editPassOne; the field and id names
    // differ.
    target.editPass = Utils.findRequiredViewAsType(source, R.id.editPassOne, "field 'editPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onViewClicked'");
    view_btnOK = view;
    view.setOnClickListener(new LoadFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txRegister, "method 'onViewClicked'");
    view_txRegister = view;
    view.setOnClickListener(new LoadSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tx_ForgetPass, "method 'onViewClicked'");
    view_txForgetPass = view;
    view.setOnClickListener(new LoadThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadActivity target = this.target;
    // target doubles as the bound flag: it is cleared before anything else, so a second unbind
    // throws instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.editMobile = null;
    target.editPass = null;

    // Removing the listeners drops the views' links to the objects built from this binding and the
    // activity.
    view_btnOK.setOnClickListener(null);
    view_btnOK = null;
    view_txRegister.setOnClickListener(null);
    view_txRegister = null;
    view_txForgetPass.setOnClickListener(null);
    view_txForgetPass = null;
  }
}
