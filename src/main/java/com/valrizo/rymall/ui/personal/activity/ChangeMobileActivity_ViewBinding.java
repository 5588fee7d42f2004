/*
 * Attaches ChangeMobileActivity's fields to its layout views, installs click listeners on its two
 * buttons, and undoes all of it in unbind. Each button is looked up once, cast for its field, and
 * also kept in a private field here. That way unbind can detach its listener after the activity's
 * fields are nulled. A lookup throws an exception naming the field when the view is absent or of
 * the wrong type.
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

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  /**
   * Kept apart from target.btnGetCheckCode because unbind nulls that field before it removes the
   * listener.
   */
  private View getCheckCodeView;

  private View enableView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tx_PhoneNumber, "field 'txPhoneNumber'", TextView.class);
    target.editCheckCode = Utils.findRequiredViewAsType(source, R.id.editCheckCode, "field 'editCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetCheckCode, "field 'btnGetCheckCode' and method 'onViewClicked'");
    target.btnGetCheckCode = Utils.castView(view, R.id.btnGetCheckCode, "field 'btnGetCheckCode'", Button.class);
    getCheckCodeView = view;
    // Both buttons are annotated to call onViewClicked, but each gets its own listener object
    // built with this binding and the activity.
    view.setOnClickListener(new ChangeMobileClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.btnEnable, "field 'btnEnable' and method 'onViewClicked'");
    target.btnEnable = Utils.castView(view, R.id.btnEnable, "field 'btnEnable'", Button.class);
    enableView = view;
    view.setOnClickListener(new ChangeMobileTapHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here. Otherwise it would reach the
    // already-nulled button views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.txPhoneNumber = null;
    target.editCheckCode = null;
    target.btnGetCheckCode = null;
    target.btnEnable = null;

    // Removing the listeners drops the objects that were built with the activity, so the buttons
    // no longer reference them.
    getCheckCodeView.setOnClickListener(null);
    getCheckCodeView = null;
    enableView.setOnClickListener(null);
    enableView = null;
  }
}
