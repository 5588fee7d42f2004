/*
 * Wires GoodsManagerActivity's four @BindView fields to their views and clears them again. Each
 * Utils.findRequiredViewAsType lookup throws an exception naming the field when the id is absent
 * or the view has another type, so a layout change breaks binding at once rather than later.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class GoodsManagerActivity_ViewBinding implements Unbinder {
  private GoodsManagerActivity target;

  @UiThread
  public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target) {
    // Without a source view, the activity's decor view is searched, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw the IllegalStateException above rather than
    // clear the fields twice.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
