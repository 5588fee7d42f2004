/*
 * Butter Knife binding for SortsFragment. The constructor fills layoutSearch, recyclerView and
 * txKeyWords from the inflated view and puts a SortsClickListener on the search bar. unbind nulls
 * those fields and detaches that listener, and it throws if called twice.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class SortsFragment_ViewBinding implements Unbinder {
  private SortsFragment target;

  /**
   * Kept only so unbind can remove the search bar's listener.
   */
  private View viewLayoutSearch;

  /**
   * Butter Knife creates this by name when SortsFragment.onCreateView calls ButterKnife.bind. A
   * missing id or a wrong view type throws.
   */
  @UiThread
  public SortsFragment_ViewBinding(SortsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    viewLayoutSearch = view;
    view.setOnClickListener(new SortsClickListener(this,target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txKeyWords = Utils.findRequiredViewAsType(source, R.id.txKeyWords, "field 'txKeyWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortsFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.recyclerView = null;
    target.txKeyWords = null;

    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
  }
}
