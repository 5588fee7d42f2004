/*
 * Fills SearchActivity's toolbar, keyword box and list fields, and gives clicks on the txfunc view
 * to a SearchViewClickListener built with this binding and the activity. The txfunc view has no
 * field on the activity; this binding keeps it only so unbind can detach the listener. A second
 * unbind throws IllegalStateException.
 */
package com.valrizo.rymall.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view_txfunc;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editKeyWords = Utils.findRequiredViewAsType(source, R.id.editKeyWords, "field 'editKeyWords'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description text names the bound method, and it appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.txfunc, "method 'onViewClicked'");
    view_txfunc = view;
    view.setOnClickListener(new SearchViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editKeyWords = null;
    target.recyclerView = null;

    // Detaching the listener stops clicks from reaching a listener that holds the unbound
    // activity.
    view_txfunc.setOnClickListener(null);
    view_txfunc = null;
  }
}
