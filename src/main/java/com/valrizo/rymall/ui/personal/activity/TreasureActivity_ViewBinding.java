/*
 * Fills TreasureActivity's twelve bound fields from views found by id under a root view, and sends
 * clicks on ten views to onViewClicked. Nine views are both a field and a click source. txPower is
 * only a click source, while title, toolbar and txSmallBao are fields without clicks. Every
 * clicked view is also kept in a private field so unbind can remove its listener. unbind then
 * nulls the activity's fields and may run only once.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class TreasureActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, which is how a second unbind is detected.
   */
  private TreasureActivity target;

  /**
   * These ten references exist only for unbind; being private, they are never seen by the
   * activity.
   */
  private View viewTxfunc;

  private View viewBtnRechage;

  private View viewTxBankCard;

  private View viewTxWithdraw;

  private View viewTxBigBao;

  private View viewTxIntegral;

  private View viewTxFuXiaoQuan;

  private View viewLayLoveQuan;

  private View viewLayUpQuan;

  private View viewTxPower;

  @UiThread
  public TreasureActivity_ViewBinding(TreasureActivity target) {
    // Searches the whole window through its decor view, so every bound id must be present there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureActivity_ViewBinding(final TreasureActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing txfunc makes findRequiredView throw IllegalStateException with this description in
    // the message.
    view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws IllegalStateException on a
    // mismatch, so the layout's view type must match the field type.
    target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
    viewTxfunc = view;
    // All ten listeners are DebouncingOnClickListener instances sharing one enabled flag. After
    // any click, further clicks on any of these views are dropped until the reset posted to the
    // main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnRechage, "field 'btnRechage' and method 'onViewClicked'");
    target.btnRechage = Utils.castView(view, R.id.btnRechage, "field 'btnRechage'", Button.class);
    viewBtnRechage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txBankCard, "field 'txBankCard' and method 'onViewClicked'");
    target.txBankCard = Utils.castView(view, R.id.txBankCard, "field 'txBankCard'", TextView.class);
    viewTxBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txWithdraw, "field 'txWithdraw' and method 'onViewClicked'");
    target.txWithdraw = Utils.castView(view, R.id.txWithdraw, "field 'txWithdraw'", TextView.class);
    viewTxWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txBigBao, "field 'txBigBao' and method 'onViewClicked'");
    target.txBigBao = Utils.castView(view, R.id.txBigBao, "field 'txBigBao'", TextView.class);
    viewTxBigBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txIntegral, "field 'txIntegral' and method 'onViewClicked'");
    target.txIntegral = Utils.castView(view, R.id.txIntegral, "field 'txIntegral'", TextView.class);
    viewTxIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txFuXiaoQuan, "field 'txFuXiaoQuan' and method 'onViewClicked'");
    target.txFuXiaoQuan = Utils.castView(view, R.id.txFuXiaoQuan, "field 'txFuXiaoQuan'", TextView.class);
    viewTxFuXiaoQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txSmallBao is display only: it gets a field but no listener.
    target.txSmallBao = Utils.findRequiredViewAsType(source, R.id.txSmallBao, "field 'txSmallBao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layLoveQuan, "field 'layLoveQuan' and method 'onViewClicked'");
    target.layLoveQuan = Utils.castView(view, R.id.layLoveQuan, "field 'layLoveQuan'", RelativeLayout.class);
    viewLayLoveQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layUpQuan, "field 'layUpQuan' and method 'onViewClicked'");
    target.layUpQuan = Utils.castView(view, R.id.layUpQuan, "field 'layUpQuan'", RelativeLayout.class);
    viewLayUpQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txPower has a listener but no field, so the view is reachable only through viewTxPower and
    // the argument passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.txPower, "method 'onViewClicked'");
    viewTxPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureActivity target = this.target;
    // A second unbind throws here instead of touching a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.btnRechage = null;
    target.txBankCard = null;
    target.txWithdraw = null;
    target.txBigBao = null;
    target.txIntegral = null;
    target.txFuXiaoQuan = null;
    target.txSmallBao = null;
    target.layLoveQuan = null;
    target.layUpQuan = null;

    // Clearing each listener also drops the anonymous listener's captured reference to the
    // activity, so the views no longer keep it reachable.
    viewTxfunc.setOnClickListener(null);
    viewTxfunc = null;
    viewBtnRechage.setOnClickListener(null);
    viewBtnRechage = null;
    viewTxBankCard.setOnClickListener(null);
    viewTxBankCard = null;
    viewTxWithdraw.setOnClickListener(null);
    viewTxWithdraw = null;
    viewTxBigBao.setOnClickListener(null);
    viewTxBigBao = null;
    viewTxIntegral.setOnClickListener(null);
    viewTxIntegral = null;
    viewTxFuXiaoQuan.setOnClickListener(null);
    viewTxFuXiaoQuan = null;
    viewLayLoveQuan.setOnClickListener(null);
    viewLayLoveQuan = null;
    viewLayUpQuan.setOnClickListener(null);
    viewLayUpQuan = null;
    // viewTxPower is cleared like the others, even though the activity has no field for it.
    viewTxPower.setOnClickListener(null);
    viewTxPower = null;
  }
}
