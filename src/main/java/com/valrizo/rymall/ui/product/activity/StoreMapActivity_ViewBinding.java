/*
 * Connects StoreMapActivity to its layout. It assigns the title, navigation text, toolbar and map
 * view from the given root, and unbind sets those fields back to null. There are no click
 * listeners here; the navigation click is set in the activity itself.
 */
package com.valrizo.rymall.ui.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.baidu.mapapi.map.MapView;

public class StoreMapActivity_ViewBinding implements Unbinder {
  private StoreMapActivity target;

  @UiThread
  public StoreMapActivity_ViewBinding(StoreMapActivity target) {
    // With no explicit root, lookups use the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMapActivity_ViewBinding(StoreMapActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or has the wrong type, and the quoted description
    // names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txNavigation = Utils.findRequiredViewAsType(source, R.id.txNavigation, "field 'txNavigation'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMapActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txNavigation = null;
    target.toolbar = null;
    target.mapView = null;
  }
}
