/*
 * Binds WithdrawMoneyActivity's views by id from a source view into the activity's fields. Four
 * views, lay_HaveCard, lay_NoHaveCard, btn_OK and txBuy, get debounced listeners that call
 * target.onViewClicked with the tapped view. Those four are also kept in this object's fields so
 * unbind can detach their listeners. unbind can succeed once: it nulls every bound field on the
 * activity, removes the four listeners and drops the references.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class WithdrawMoneyActivity_ViewBinding implements Unbinder {
  private WithdrawMoneyActivity target;

  private View viewLayHaveCard;

  private View viewLayNoHaveCard;

  private View viewBtnOK;

  private View viewTxBuy;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole window.
   */
  @UiThread
  public WithdrawMoneyActivity_ViewBinding(WithdrawMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawMoneyActivity_ViewBinding(final WithdrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has the
    // wrong type. The quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tx_Tips = Utils.findRequiredViewAsType(source, R.id.tx_Tips, "field 'tx_Tips'", TextView.class);
    target.txBankCardName = Utils.findRequiredViewAsType(source, R.id.tx_BankCardName, "field 'txBankCardName'", TextView.class);
    target.txWithdrawTips = Utils.findRequiredViewAsType(source, R.id.tx_WithdrawTips, "field 'txWithdrawTips'", TextView.class);
    target.tx_TotalMoney = Utils.findRequiredViewAsType(source, R.id.tx_TotalMoney, "field 'tx_TotalMoney'", TextView.class);
    // Clickable views are found as plain Views first and then cast, because the raw View is also
    // stored for unbind and receives the listener.
    view = Utils.findRequiredView(source, R.id.lay_HaveCard, "field 'layHaveCard' and method 'onViewClicked'");
    target.layHaveCard = Utils.castView(view, R.id.lay_HaveCard, "field 'layHaveCard'", RelativeLayout.class);
    viewLayHaveCard = view;
    // Each debounced listener ignores rapid repeat taps and passes the tapped view on, so one
    // onViewClicked handles all four controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_NoHaveCard, "field 'layNoHaveCard' and method 'onViewClicked'");
    target.layNoHaveCard = Utils.castView(view, R.id.lay_NoHaveCard, "field 'layNoHaveCard'", RelativeLayout.class);
    viewLayNoHaveCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editMoney, txPower and txTips are bound without listeners, so they only become fields on the
    // activity.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_Money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_OK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btn_OK, "field 'btnOK'", Button.class);
    viewBtnOK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txPower = Utils.findRequiredViewAsType(source, R.id.txPower, "field 'txPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txBuy, "field 'txBuy' and method 'onViewClicked'");
    target.txBuy = Utils.castView(view, R.id.txBuy, "field 'txBuy'", TextView.class);
    viewTxBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txTips = Utils.findRequiredViewAsType(source, R.id.txTips, "field 'txTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawMoneyActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, and the local copy is used for the
    // remaining steps.
    this.target = null;

    // Each field set in the constructor is nulled, so the activity holds no view references after
    // unbind.
    target.title = null;
    target.toolbar = null;
    target.tx_Tips = null;
    target.txBankCardName = null;
    target.txWithdrawTips = null;
    target.tx_TotalMoney = null;
    target.layHaveCard = null;
    target.layNoHaveCard = null;
    target.editMoney = null;
    target.btnOK = null;
    target.txPower = null;
    target.txBuy = null;
    target.txTips = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    viewLayHaveCard.setOnClickListener(null);
    viewLayHaveCard = null;
    viewLayNoHaveCard.setOnClickListener(null);
    viewLayNoHaveCard = null;
    viewBtnOK.setOnClickListener(null);
    viewBtnOK = null;
    viewTxBuy.setOnClickListener(null);
    viewTxBuy = null;
  }
}
