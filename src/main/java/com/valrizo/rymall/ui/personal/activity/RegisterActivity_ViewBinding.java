/*
 * Binds the register screen's views into a RegisterActivity, wires its click handlers, and undoes
 * both on unbind. The constructor finds each required view by id under a root view and assigns it
 * to the activity's field. For four clickable views it also installs a listener object that
 * receives both this binding and the activity. Those four views are kept in this binding's own
 * fields so that unbind can still clear their listeners after the activity's fields are nulled.
 * The constructor must run on the UI thread before the activity uses any bound field.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewTxAddress;

  private View viewBtnGetCode;

  private View viewBtnOK;

  /**
   * The agreement text view is clickable but has no activity field, so this is the only reference
   * unbind can use to remove its listener.
   */
  private View viewTxXieYi;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not the given
    // class, so a layout without one of these ids fails here rather than later with a null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txAddress, "field 'txAddress' and method 'onViewClicked'");
    target.txAddress = Utils.castView(view, R.id.txAddress, "field 'txAddress'", TextView.class);
    viewTxAddress = view;
    view.setOnClickListener(new RegisterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    viewBtnGetCode = view;
    view.setOnClickListener(new RegisterClickListener2(this,target));
    target.editRecommander = Utils.findRequiredViewAsType(source, R.id.editRecommander, "field 'editRecommander'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    viewBtnOK = view;
    view.setOnClickListener(new RegisterClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.txXieYi, "method 'onViewClicked'");
    viewTxXieYi = view;
    view.setOnClickListener(new RegisterClickListener4(this,target));
    // The eight inputs are collected in this fixed order, so code indexing edits depends on it:
    // index 0 is the user name, 6 the mobile and 7 the check code.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editPassOne, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editPassTwo, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editPayPass, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editPayPassTwo, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editDetailAddress, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editCheckCode, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here instead of dereferencing the listener fields that were already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.txAddress = null;
    target.btnGetCode = null;
    target.editRecommander = null;
    target.checkBox = null;
    target.btnOK = null;
    target.edits = null;

    viewTxAddress.setOnClickListener(null);
    viewTxAddress = null;
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewBtnOK.setOnClickListener(null);
    viewBtnOK = null;
    viewTxXieYi.setOnClickListener(null);
    viewTxXieYi = null;
  }
}
