/*
 * Wires SubmitOrderActivity's bound fields to views found by id under a root view, and sends
 * btnPay clicks to onViewClicked. Each lookup fails with IllegalStateException when its id is
 * missing, so the layout must contain all eight views. unbind clears the fields and the single
 * listener and may be called once.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View viewBtnPay;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txfunc = Utils.findRequiredViewAsType(source, R.id.txfunc, "field 'txfunc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // btnPay is both a field and a click source. The found view is cast for the field and also
    // kept in viewBtnPay so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // The debouncing listener drops clicks that arrive before its reset has been posted and run on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txTotalMoney = Utils.findRequiredViewAsType(source, R.id.txTotalMoney, "field 'txTotalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Calling unbind twice throws rather than clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.contentView = null;
    target.statusview = null;
    target.btnPay = null;
    target.txTotalMoney = null;

    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
