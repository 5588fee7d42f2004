/*
 * Connects StoreOrderDetailActivity's fields to views in its layout, wires three of those views to
 * click listeners, and undoes both in unbind. The constructor looks up every view by id with
 * ButterKnife's required lookups, which throw when an id is absent or a view has the wrong type.
 * So a layout that drops or changes any of these ids fails when binding, not later. btnWhite,
 * txDeliveryWay and layLogistics are also kept in fields of their own so that unbind can detach
 * their listeners. unbind works only once per binding.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

/**
 * Implementing Unbinder lets whoever created the binding release every view it assigned.
 */
public class StoreOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private StoreOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; deliveryWayView and
   * logisticsView follow the same pattern.
   */
  private View btnWhiteView;

  private View deliveryWayView;

  private View logisticsView;

  @UiThread
  public StoreOrderDetailActivity_ViewBinding(StoreOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOrderDetailActivity_ViewBinding(final StoreOrderDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    // view is reused for each of the three clickable views: found once, cast into the field,
    // remembered, then given a listener.
    View view;
    // The plain findRequiredView result is kept as a View for listener removal in unbind, while
    // castView checks its type before it goes into the typed field.
    view = Utils.findRequiredView(source, R.id.btnWhite, "field 'btnWhite' and method 'onViewClicked'");
    target.btnWhite = Utils.castView(view, R.id.btnWhite, "field 'btnWhite'", Button.class);
    btnWhiteView = view;
    // Each clickable view gets its own listener class, built with both this binding and target.
    view.setOnClickListener(new OrderDetailFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txDeliveryWay, "field 'txDeliveryWay' and method 'onViewClicked'");
    target.txDeliveryWay = Utils.castView(view, R.id.txDeliveryWay, "field 'txDeliveryWay'", TextView.class);
    deliveryWayView = view;
    view.setOnClickListener(new OrderDetailSecondClickListener(this, target));
    target.editDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.editDeliveryNumber, "field 'editDeliveryNumber'", EditText.class);
    target.layDelivery = Utils.findRequiredViewAsType(source, R.id.layDelivery, "field 'layDelivery'", LinearLayout.class);
    target.txLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.txLogisticsInfo, "field 'txLogisticsInfo'", TextView.class);
    target.txLogisticsTime = Utils.findRequiredViewAsType(source, R.id.txLogisticsTime, "field 'txLogisticsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layLogistics, "field 'layLogistics' and method 'onViewClicked'");
    target.layLogistics = Utils.castView(view, R.id.layLogistics, "field 'layLogistics'", RelativeLayout.class);
    logisticsView = view;
    view.setOnClickListener(new OrderDetailThirdClickListener(this, target));
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txMobile = Utils.findRequiredViewAsType(source, R.id.txMobile, "field 'txMobile'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'txAddress'", TextView.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    target.txOrderStatus = Utils.findRequiredViewAsType(source, R.id.txOrderStatus, "field 'txOrderStatus'", TextView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);
    target.txLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.txLogisticsMoney, "field 'txLogisticsMoney'", TextView.class);
    target.txSendWay = Utils.findRequiredViewAsType(source, R.id.txSendWay, "field 'txSendWay'", TextView.class);
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.txMoney, "field 'txMoney'", TextView.class);
    target.txBuyerAccount = Utils.findRequiredViewAsType(source, R.id.txBuyerAccount, "field 'txBuyerAccount'", TextView.class);
    target.txOrderNum = Utils.findRequiredViewAsType(source, R.id.txOrderNum, "field 'txOrderNum'", TextView.class);
    target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.txOrderTime, "field 'txOrderTime'", TextView.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.txLiuYan = Utils.findRequiredViewAsType(source, R.id.txLiuYan, "field 'txLiuYan'", TextView.class);
    target.txFuXiaoQuan = Utils.findRequiredViewAsType(source, R.id.txFuXiaoQuan, "field 'txFuXiaoQuan'", TextView.class);
    target.txSaleStatus = Utils.findRequiredViewAsType(source, R.id.txSaleStatus, "field 'txSaleStatus'", TextView.class);
    target.txApplyTime = Utils.findRequiredViewAsType(source, R.id.txApplyTime, "field 'txApplyTime'", TextView.class);
    target.txSaleLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.txSaleLogisticsInfo, "field 'txSaleLogisticsInfo'", TextView.class);
    target.txSaleLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.txSaleLogisticsNumber, "field 'txSaleLogisticsNumber'", TextView.class);
    target.txSaleInstro = Utils.findRequiredViewAsType(source, R.id.txSaleInstro, "field 'txSaleInstro'", TextView.class);
    target.layAfterSale = Utils.findRequiredViewAsType(source, R.id.layAfterSale, "field 'layAfterSale'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is nulled, so the fields below can still be
    // cleared through it.
    StoreOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even while the activity object lives on;
    // any code that reads these fields after unbind gets null.
    target.title = null;
    target.toolbar = null;
    target.txStatus = null;
    target.btnWhite = null;
    target.txDeliveryWay = null;
    target.editDeliveryNumber = null;
    target.layDelivery = null;
    target.txLogisticsInfo = null;
    target.txLogisticsTime = null;
    target.layLogistics = null;
    target.txName = null;
    target.txMobile = null;
    target.txAddress = null;
    target.txStoreName = null;
    target.txOrderStatus = null;
    target.recyclerViewGoods = null;
    target.recyclerViewImages = null;
    target.txLogisticsMoney = null;
    target.txSendWay = null;
    target.txMoney = null;
    target.txBuyerAccount = null;
    target.txOrderNum = null;
    target.txOrderTime = null;
    target.statusview = null;
    target.txLiuYan = null;
    target.txFuXiaoQuan = null;
    target.txSaleStatus = null;
    target.txApplyTime = null;
    target.txSaleLogisticsInfo = null;
    target.txSaleLogisticsNumber = null;
    target.txSaleInstro = null;
    target.layAfterSale = null;

    // Removing the listeners drops the views' references to the listener objects, which hold this
    // binding and the activity.
    btnWhiteView.setOnClickListener(null);
    btnWhiteView = null;
    deliveryWayView.setOnClickListener(null);
    deliveryWayView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
  }
}
