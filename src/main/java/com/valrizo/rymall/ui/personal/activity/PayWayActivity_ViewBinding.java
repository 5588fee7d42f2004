/*
 * ButterKnife binding for PayWayActivity: it looks up five views by id under a root view and
 * assigns them to the activity's package-visible @BindView fields. unbind clears those fields and
 * can run only once.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.txMoney, "field 'txMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.statusview = null;
    target.txMoney = null;
  }
}
