/*
 * Fills the four view fields of StoreHelpCenterActivity from the layout by resource id and clears
 * them again in unbind. No click handlers are wired here, so unbinding only has fields to reset.
 */
package com.valrizo.rymall.ui.personal.activity.store;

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

public class StoreHelpCenterActivity_ViewBinding implements Unbinder {
  private StoreHelpCenterActivity target;

  @UiThread
  public StoreHelpCenterActivity_ViewBinding(StoreHelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreHelpCenterActivity_ViewBinding(StoreHelpCenterActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails at once with a
    // message naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHelpCenterActivity target = this.target;
    // Guards against a second unbind, which would otherwise have nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.toolbar = null;
    target.statusview = null;
  }
}
