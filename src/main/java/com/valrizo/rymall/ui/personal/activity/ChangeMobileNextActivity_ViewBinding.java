/*
 * Attaches ChangeMobileNextActivity's six fields to its layout views, gives each of the two
 * buttons its own click listener, and reverses this in unbind. The button views are also held in
 * private fields so their listeners can be removed after the activity's fields are nulled. The
 * lookups run in annotation order, and each throws an exception naming the field if its view is
 * missing or mistyped.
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

public class ChangeMobileNextActivity_ViewBinding implements Unbinder {
  private ChangeMobileNextActivity target;

  /**
   * Holds the get-code button separately so unbind can still detach its listener after the
   * target's fields are cleared.
   */
  private View getConfirmCheckCodeView;

  private View enableView;

  @UiThread
  public ChangeMobileNextActivity_ViewBinding(ChangeMobileNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileNextActivity_ViewBinding(final ChangeMobileNextActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is absent or the view is not an
    // EditText.
    target.editNewMobile = Utils.findRequiredViewAsType(source, R.id.editNewMobile, "field 'editNewMobile'", EditText.class);
    target.editConfirmCheckCode = Utils.findRequiredViewAsType(source, R.id.editConfirmCheckCode, "field 'editConfirmCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetConfirmCheckCode, "field 'btnGetConfirmCheckCode' and method 'onViewClicked'");
    target.btnGetConfirmCheckCode = Utils.castView(view, R.id.btnGetConfirmCheckCode, "field 'btnGetConfirmCheckCode'", Button.class);
    getConfirmCheckCodeView = view;
    // This listener and the one on btnEnable are separate objects, each built with this binding
    // and the activity.
    view.setOnClickListener(new ChangeMobileNextClickHandler(this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnEnable, "field 'btnEnable' and method 'onViewClicked'");
    target.btnEnable = Utils.castView(view, R.id.btnEnable, "field 'btnEnable'", Button.class);
    enableView = view;
    view.setOnClickListener(new ChangeMobileNextTapHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileNextActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here, which keeps it away
    // from the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewMobile = null;
    target.editConfirmCheckCode = null;
    target.btnGetConfirmCheckCode = null;
    target.title = null;
    target.toolbar = null;
    target.btnEnable = null;

    // Detaching both listeners drops the objects that were built with the activity.
    getConfirmCheckCodeView.setOnClickListener(null);
    getConfirmCheckCodeView = null;
    enableView.setOnClickListener(null);
    enableView = null;
  }
}
