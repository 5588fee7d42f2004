/*
 * Assigns OrderUpFragment's tab strip and pager fields from the views with matching ids, and
 * unbind sets both back to null. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType throw with the field named.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderUpFragment_ViewBinding implements Unbinder {
  private OrderUpFragment target;

  @UiThread
  public OrderUpFragment_ViewBinding(OrderUpFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUpFragment target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
