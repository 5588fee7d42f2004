/*
 * Binds the title, action text, toolbar, list and status view of StoreEditGoodsActivity by
 * resource id and routes taps on the action text to onViewClicked. The one-argument constructor
 * searches the activity's whole decor view. unbind reverses every assignment and removes the click
 * listener, and may run only once.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class StoreEditGoodsActivity_ViewBinding implements Unbinder {
  private StoreEditGoodsActivity target;

  /**
   * Kept so unbind can detach the click listener from the action view.
   */
  private View view95;

  @UiThread
  public StoreEditGoodsActivity_ViewBinding(StoreEditGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreEditGoodsActivity_ViewBinding(final StoreEditGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A required lookup throws if the id is absent, naming both the field and the handler method
    // in the message.
    view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
    target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
    view95 = view;
    // Debouncing drops taps that arrive in quick succession, lowering the chance of submitting
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEditGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.statusview = null;

    // Clearing the listener drops its reference to the activity.
    view95.setOnClickListener(null);
    view95 = null;
  }
}
