/*
 * Attaches ChangeLoadPassActivity's annotated fields to views in its layout and later releases
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup requires the view to exist with the expected type, and
 * unbind nulls every field so the activity stops referencing its views.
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

public class ChangeLoadPassActivity_ViewBinding implements Unbinder {
  private ChangeLoadPassActivity target;

  @UiThread
  public ChangeLoadPassActivity_ViewBinding(ChangeLoadPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoadPassActivity_ViewBinding(ChangeLoadPassActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btn_OK, "field 'btnOK'", Button.class);
    target.txForgetPass = Utils.findRequiredViewAsType(source, R.id.tx_ForgetPass, "field 'txForgetPass'", TextView.class);
    // The list is built in annotation order, which fixes edits as old password, new password,
    // confirmation; the activity reads the list by these positions.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.edit_OldPass, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_OneNewPass, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_TwoNewPass, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLoadPassActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.btnOK = null;
    target.txForgetPass = null;
    target.edits = null;
  }
}
