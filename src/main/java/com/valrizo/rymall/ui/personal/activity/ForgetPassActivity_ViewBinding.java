/*
 * Binds ForgetPassActivity's fields and clicks to its layout in ButterKnife's binding form. The
 * constructor finds each required view, stores it on the target and attaches click listeners to
 * the two buttons. unbind clears those fields and listeners. The one-argument constructor binds
 * against the window's decor view.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View view_btnGetCode;

  private View view_btnOK;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Works only after setContentView has run, so that the decor view already holds the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
    view_btnGetCode = view;
    view.setOnClickListener(new ForgetPassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onViewClicked'");
    view_btnOK = view;
    view.setOnClickListener(new ForgetPassButtonClickListener(this, target));
    // The order of this list fixes the indices that the activity's edits and hints rely on.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editCheckCode, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editPassOne, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editPassTwo, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.btnGetCode = null;
    target.edits = null;

    view_btnGetCode.setOnClickListener(null);
    view_btnGetCode = null;
    view_btnOK.setOnClickListener(null);
    view_btnOK = null;
  }
}
