/*
 * Wires ProductDetailActivity's annotated fields and click handlers to the views of a layout, and
 * later undoes that wiring. The constructor looks up each view by id under the source view, casts
 * it to the field's type and assigns it to the activity. For clickable views it also installs a
 * listener and keeps the view in a private field. unbind clears the activity's fields and those
 * listeners, so it must come after construction and may run only once.
 */
package com.valrizo.rymall.ui.product.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, which uses null here to detect a second call.
   */
  private ProductDetailActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners; the activity's own
   * fields are nulled separately.
   */
  private View viewPayWay;

  private View viewComment;

  private View viewStoreDetail;

  private View viewGoodsDetailsStore;

  private View viewShoper;

  private View viewGoodsDetailsCollect;

  private View viewAddShopCar;

  /**
   * The cart icon has no matching activity field, so this is the only reference the binding holds
   * to it.
   */
  private View viewShopCar;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception whose message includes the quoted description, and a view
    // of the wrong class fails in the cast, so a layout mismatch shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar15, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.txGoodsname = Utils.findRequiredViewAsType(source, R.id.txGoodsname, "field 'txGoodsname'", TextView.class);
    target.txNowprice = Utils.findRequiredViewAsType(source, R.id.txNowprice, "field 'txNowprice'", TextView.class);
    target.textMarketprice = Utils.findRequiredViewAsType(source, R.id.text_marketprice, "field 'textMarketprice'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps so that the untyped view can
    // also be stored and given its listener.
    view = Utils.findRequiredView(source, R.id.layPayWay, "field 'layPayWay' and method 'onViewClicked'");
    target.layPayWay = Utils.castView(view, R.id.layPayWay, "field 'layPayWay'", RelativeLayout.class);
    viewPayWay = view;
    // There is one listener class per clickable view, each given this binding and the activity;
    // the description string names onViewClicked as the handler.
    view.setOnClickListener(new ProductDetailViewClickA(this, target));
    target.txComment = Utils.findRequiredViewAsType(source, R.id.txComment, "field 'txComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layComment, "field 'layComment' and method 'onViewClicked'");
    target.layComment = Utils.castView(view, R.id.layComment, "field 'layComment'", RelativeLayout.class);
    viewComment = view;
    view.setOnClickListener(new ProductDetailViewClickB(this, target));
    target.imgStoreHeader = Utils.findRequiredViewAsType(source, R.id.imgStoreHeader, "field 'imgStoreHeader'", ImageView.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txStoreDetail, "field 'txStoreDetail' and method 'onViewClicked'");
    target.txStoreDetail = Utils.castView(view, R.id.txStoreDetail, "field 'txStoreDetail'", TextView.class);
    viewStoreDetail = view;
    view.setOnClickListener(new ProductDetailViewClickC(this, target));
    target.txScroeGoods = Utils.findRequiredViewAsType(source, R.id.txScroeGoods, "field 'txScroeGoods'", TextView.class);
    target.txScroeServer = Utils.findRequiredViewAsType(source, R.id.txScroeServer, "field 'txScroeServer'", TextView.class);
    target.txScroeWuliu = Utils.findRequiredViewAsType(source, R.id.txScroeWuliu, "field 'txScroeWuliu'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_details_store, "field 'tvGoodsDetailsStore' and method 'onViewClicked'");
    target.tvGoodsDetailsStore = Utils.castView(view, R.id.tv_goods_details_store, "field 'tvGoodsDetailsStore'", TextView.class);
    viewGoodsDetailsStore = view;
    view.setOnClickListener(new ProductDetailViewClickD(this, target));
    view = Utils.findRequiredView(source, R.id.tv_shoper, "field 'tvShoper' and method 'onViewClicked'");
    target.tvShoper = Utils.castView(view, R.id.tv_shoper, "field 'tvShoper'", TextView.class);
    viewShoper = view;
    view.setOnClickListener(new ProductDetailViewClickE(this, target));
    view = Utils.findRequiredView(source, R.id.tv_goods_details_collect, "field 'tvGoodsDetailsCollect' and method 'onViewClicked'");
    target.tvGoodsDetailsCollect = Utils.castView(view, R.id.tv_goods_details_collect, "field 'tvGoodsDetailsCollect'", TextView.class);
    viewGoodsDetailsCollect = view;
    view.setOnClickListener(new ProductDetailViewClickF(this, target));
    view = Utils.findRequiredView(source, R.id.tv_addshopcar, "field 'tvAddshopcar' and method 'onViewClicked'");
    target.tvAddshopcar = Utils.castView(view, R.id.tv_addshopcar, "field 'tvAddshopcar'", TextView.class);
    viewAddShopCar = view;
    view.setOnClickListener(new ProductDetailViewClickG(this, target));
    // Buy-now is bound as a field only, and the activity sets its click listener itself.
    target.tvBuynow = Utils.findRequiredViewAsType(source, R.id.tv_buynow, "field 'tvBuynow'", TextView.class);
    target.txFuXiaoQuan = Utils.findRequiredViewAsType(source, R.id.txFuXiaoQuan, "field 'txFuXiaoQuan'", TextView.class);
    target.layoutChoice = Utils.findRequiredViewAsType(source, R.id.layout_choice, "field 'layoutChoice'", LinearLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    // Looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.imgShopCar, "method 'onViewClicked'");
    viewShopCar = view;
    view.setOnClickListener(new ProductDetailViewClickH(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // The target is cleared before anything else, so a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.title = null;
    target.toolbar = null;
    target.banner = null;
    target.txGoodsname = null;
    target.txNowprice = null;
    target.textMarketprice = null;
    target.layPayWay = null;
    target.txComment = null;
    target.layComment = null;
    target.imgStoreHeader = null;
    target.txStoreName = null;
    target.txStoreDetail = null;
    target.txScroeGoods = null;
    target.txScroeServer = null;
    target.txScroeWuliu = null;
    target.webView = null;
    target.tvGoodsDetailsStore = null;
    target.tvShoper = null;
    target.tvGoodsDetailsCollect = null;
    target.tvAddshopcar = null;
    target.tvBuynow = null;
    target.txFuXiaoQuan = null;
    target.layoutChoice = null;
    target.statusview = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into listeners that hold the activity.
    viewPayWay.setOnClickListener(null);
    viewPayWay = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewStoreDetail.setOnClickListener(null);
    viewStoreDetail = null;
    viewGoodsDetailsStore.setOnClickListener(null);
    viewGoodsDetailsStore = null;
    viewShoper.setOnClickListener(null);
    viewShoper = null;
    viewGoodsDetailsCollect.setOnClickListener(null);
    viewGoodsDetailsCollect = null;
    viewAddShopCar.setOnClickListener(null);
    viewAddShopCar = null;
    viewShopCar.setOnClickListener(null);
    viewShopCar = null;
  }
}
