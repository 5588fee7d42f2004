/*
 * Connects StoreIndexActivity to its layout. It finds each required view in the given root and
 * assigns it to the matching activity field, then sets a click listener on the five views tied to
 * onViewClicked. It keeps those five views so unbind can remove their listeners. unbind clears the
 * activity's fields and listeners and may run only once.
 */
package com.valrizo.rymall.ui.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.valrizo.rymall.widge.StickyNavLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class StoreIndexActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value later means bindings were
   * already cleared.
   */
  private StoreIndexActivity target;

  /**
   * The views that have click listeners are kept here because unbind must detach their listeners;
   * layStoreDetailView has no matching activity field.
   */
  private View layoutSearchView;
  private View layFocusView;
  private View txCallStoreView;
  private View txStoreDetailView;
  private View layStoreDetailView;

  @UiThread
  public StoreIndexActivity_ViewBinding(StoreIndexActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreIndexActivity_ViewBinding(final StoreIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has the wrong type. The quoted
    // description names the field in that error.
    target.txKeyWords = Utils.findRequiredViewAsType(source, R.id.txKeyWords, "field 'txKeyWords'", TextView.class);
    // This lookup uses the plain view, then castView checks the type, because the same view also
    // gets a click listener below.
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    layoutSearchView = view;
    // Each listener gets both this binding and the activity, so it can pass the click on to the
    // activity.
    view.setOnClickListener(new StoreIndexClickListener(this,target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgStoreHeader = Utils.findRequiredViewAsType(source, R.id.imgStoreHeader, "field 'imgStoreHeader'", ImageView.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    target.txFansNum = Utils.findRequiredViewAsType(source, R.id.txFansNum, "field 'txFansNum'", TextView.class);
    target.txFocus = Utils.findRequiredViewAsType(source, R.id.txFocus, "field 'txFocus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layFocus, "field 'layFocus' and method 'onViewClicked'");
    target.layFocus = Utils.castView(view, R.id.layFocus, "field 'layFocus'", RelativeLayout.class);
    layFocusView = view;
    view.setOnClickListener(new StoreIndexSecondClickListener(this,target));
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    target.idStick = Utils.findRequiredViewAsType(source, R.id.id_stick, "field 'idStick'", StickyNavLayout.class);
    view = Utils.findRequiredView(source, R.id.txCallStore, "field 'txCallStore' and method 'onViewClicked'");
    target.txCallStore = Utils.castView(view, R.id.txCallStore, "field 'txCallStore'", TextView.class);
    txCallStoreView = view;
    view.setOnClickListener(new StoreIndexThirdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txStoreDetail, "field 'txStoreDetail' and method 'onViewClicked'");
    target.txStoreDetail = Utils.castView(view, R.id.txStoreDetail, "field 'txStoreDetail'", TextView.class);
    txStoreDetailView = view;
    view.setOnClickListener(new StoreIndexFourthClickListener(this,target));
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // layStoreDetail has no activity field, so it is looked up only to attach its listener; this
    // is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.layStoreDetail, "method 'onViewClicked'");
    layStoreDetailView = view;
    view.setOnClickListener(new StoreIndexFifthClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreIndexActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.txKeyWords = null;
    target.layoutSearch = null;
    target.toolbar = null;
    target.imgStoreHeader = null;
    target.txStoreName = null;
    target.txFansNum = null;
    target.txFocus = null;
    target.layFocus = null;
    target.idStickynavlayoutTopview = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.idStick = null;
    target.txCallStore = null;
    target.txStoreDetail = null;
    target.statusview = null;

    // The listeners are detached and the saved views dropped, so the views no longer reference
    // this binding or the activity.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    layFocusView.setOnClickListener(null);
    layFocusView = null;
    txCallStoreView.setOnClickListener(null);
    txCallStoreView = null;
    txStoreDetailView.setOnClickListener(null);
    txStoreDetailView = null;
    layStoreDetailView.setOnClickListener(null);
    layStoreDetailView = null;
  }
}
