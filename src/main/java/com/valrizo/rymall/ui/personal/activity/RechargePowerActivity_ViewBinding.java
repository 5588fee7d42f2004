/*
 * ButterKnife binding for RechargePowerActivity: it finds eight views by id under a root view,
 * namely the title, toolbar, amount field, pay button, and the two balance labels with their
 * checkboxes, and stores them in the activity's fields. unbind nulls each of those fields and can
 * succeed only once.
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

public class RechargePowerActivity_ViewBinding implements Unbinder {
  private RechargePowerActivity target;

  @UiThread
  public RechargePowerActivity_ViewBinding(RechargePowerActivity target) {
    // Uses the decor view as the search root, so the content view must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePowerActivity_ViewBinding(RechargePowerActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if a view is missing or has another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.txTongMoney = Utils.findRequiredViewAsType(source, R.id.txTongMoney, "field 'txTongMoney'", TextView.class);
    target.checkTong = Utils.findRequiredViewAsType(source, R.id.checkTong, "field 'checkTong'", CheckBox.class);
    target.txYinMoney = Utils.findRequiredViewAsType(source, R.id.txYinMoney, "field 'txYinMoney'", TextView.class);
    target.checkYin = Utils.findRequiredViewAsType(source, R.id.checkYin, "field 'checkYin'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePowerActivity target = this.target;
    // Throws on a repeat call because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.title = null;
    target.toolbar = null;
    target.editMoney = null;
    target.btnPay = null;
    target.txTongMoney = null;
    target.checkTong = null;
    target.txYinMoney = null;
    target.checkYin = null;
  }
}
