/*
 * Binds AddressListActivity's title, toolbar, list, status view and add text to views under a
 * root, which defaults to the window's decor view. Only the add text gets a debouncing click
 * listener. Because onViewClicked takes no arguments, the tapped view is not passed on. unbind
 * clears the bound fields, detaches that listener and throws if it is called a second time.
 */
package com.valrizo.rymall.ui.personal.activity;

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

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View txFuncView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The decor view covers the whole content, so ids from the layout set in onCreate can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, naming the field in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
    target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
    txFuncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.statusview = null;
    target.txfunc = null;

    // The listener is detached before the reference is dropped, so the view stops referring to the
    // target.
    txFuncView.setOnClickListener(null);
    txFuncView = null;
  }
}
