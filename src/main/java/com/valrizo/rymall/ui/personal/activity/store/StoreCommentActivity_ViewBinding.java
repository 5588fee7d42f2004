/*
 * Binds StoreCommentActivity's five views by id for ButterKnife and clears them on unbind. None of
 * them gets a listener here; the activity sets its own refresh, retry and touch handlers in code.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StoreCommentActivity_ViewBinding implements Unbinder {
  private StoreCommentActivity target;

  @UiThread
  public StoreCommentActivity_ViewBinding(StoreCommentActivity target) {
    // Activities bind against their decor view, so every id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCommentActivity_ViewBinding(StoreCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCommentActivity target = this.target;
    // Refuses a second unbind; target is nulled at once, so only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.ptrFrame = null;
    target.statusview = null;
  }
}
