/*
 * Binds IntegralGoodsDetailsActivity's views for ButterKnife. The constructor finds each required
 * view by id and assigns it to the activity's package-private fields; for layPayWay and btnBuy it
 * also keeps the view and installs a click listener. unbind clears every field it set, detaches
 * both listeners, and refuses to run a second time. A layout missing any of these ids, or holding
 * a view of another type, makes the constructor throw.
 */
package com.valrizo.rymall.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class IntegralGoodsDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodsDetailsActivity activity;

  private View layPayWayView;

  private View btnBuyView;

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
    // The search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target,
      View source) {
    this.activity = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.txGoodsname = Utils.findRequiredViewAsType(source, R.id.txGoodsname, "field 'txGoodsname'", TextView.class);
    target.txNowprice = Utils.findRequiredViewAsType(source, R.id.txNowprice, "field 'txNowprice'", TextView.class);
    target.textMarketprice = Utils.findRequiredViewAsType(source, R.id.text_marketprice, "field 'textMarketprice'", TextView.class);
    // For each of the two clickable views, the plain View is found once, cast for the activity
    // field, and kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layPayWay, "field 'layPayWay' and method 'onViewClicked'");
    target.layPayWay = Utils.castView(view, R.id.layPayWay, "field 'layPayWay'", RelativeLayout.class);
    layPayWayView = view;
    // The listener is built with both this binding and the target activity.
    view.setOnClickListener(new IntegralGoodsDetailsFirstClickListener(this, target));
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new IntegralGoodsDetailsSecondClickListener(this, target));
    target.layoutChoice = Utils.findRequiredViewAsType(source, R.id.layout_choice, "field 'layoutChoice'", LinearLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsDetailsActivity target = this.activity;
    // Clearing activity before the fields turns any later call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.banner = null;
    target.txGoodsname = null;
    target.txNowprice = null;
    target.textMarketprice = null;
    target.layPayWay = null;
    target.webView = null;
    target.btnBuy = null;
    target.layoutChoice = null;
    target.statusview = null;
    target.title = null;
    target.toolbar = null;

    // Listeners are removed before the kept views are dropped, so the detached views no longer
    // refer to listeners that were built with the activity.
    layPayWayView.setOnClickListener(null);
    layPayWayView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
