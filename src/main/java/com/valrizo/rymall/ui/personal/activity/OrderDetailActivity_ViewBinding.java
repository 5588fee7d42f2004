/*
 * Connects OrderDetailActivity to its layout by looking up each view field by id under a root view
 * and checking its type. Three of these views, layLogistics, btnRed and btnWhite, are also
 * clickable, and each gets a separate listener object built from this binding and the activity.
 * The binding keeps those three views in its own fields, so unbind can detach their listeners
 * after nulling every activity field.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The three clickable views are kept here so unbind can still reach them after the activity's
   * fields are nulled.
   */
  private View viewLayLogistics;

  private View viewBtnRed;

  private View viewBtnWhite;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The search root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so layout
    // changes fail at bind time, not at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
    target.txStatus = Utils.findRequiredViewAsType(source, R.id.txStatus, "field 'txStatus'", TextView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txMobile = Utils.findRequiredViewAsType(source, R.id.txMobile, "field 'txMobile'", TextView.class);
    target.txAddress = Utils.findRequiredViewAsType(source, R.id.txAddress, "field 'txAddress'", TextView.class);
    target.txStoreName = Utils.findRequiredViewAsType(source, R.id.txStoreName, "field 'txStoreName'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for the listener. The description names both uses, so a lookup error mentions either.
    view = Utils.findRequiredView(source, R.id.layLogistics, "field 'layLogistics' and method 'onViewClicked'");
    target.layLogistics = Utils.castView(view, R.id.layLogistics, "field 'layLogistics'", RelativeLayout.class);
    viewLayLogistics = view;
    // Each clickable view gets a separate listener class, given this binding and the activity.
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    target.txLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.txLogisticsInfo, "field 'txLogisticsInfo'", TextView.class);
    target.txLogisticsTime = Utils.findRequiredViewAsType(source, R.id.txLogisticsTime, "field 'txLogisticsTime'", TextView.class);
    target.txFuXiaoQuan = Utils.findRequiredViewAsType(source, R.id.txFuXiaoQuan, "field 'txFuXiaoQuan'", TextView.class);
    target.txLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.txLogisticsMoney, "field 'txLogisticsMoney'", TextView.class);
    target.txOrderNum = Utils.findRequiredViewAsType(source, R.id.txOrderNum, "field 'txOrderNum'", TextView.class);
    target.txOrderTime = Utils.findRequiredViewAsType(source, R.id.txOrderTime, "field 'txOrderTime'", TextView.class);
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.txMoney, "field 'txMoney'", TextView.class);
    target.txLiuYan = Utils.findRequiredViewAsType(source, R.id.txLiuYan, "field 'txLiuYan'", TextView.class);
    target.layBtn = Utils.findRequiredViewAsType(source, R.id.layBtn, "field 'layBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRed, "field 'btnRed' and method 'onViewClicked'");
    target.btnRed = Utils.castView(view, R.id.btnRed, "field 'btnRed'", Button.class);
    viewBtnRed = view;
    view.setOnClickListener(new OrderDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btnWhite, "field 'btnWhite' and method 'onViewClicked'");
    target.btnWhite = Utils.castView(view, R.id.btnWhite, "field 'btnWhite'", Button.class);
    viewBtnWhite = view;
    view.setOnClickListener(new OrderDetailClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the three clickable ones.
    target.title = null;
    target.toolbar = null;
    target.statusview = null;
    target.txStatus = null;
    target.recyclerViewGoods = null;
    target.txName = null;
    target.txMobile = null;
    target.txAddress = null;
    target.txStoreName = null;
    target.layLogistics = null;
    target.txLogisticsInfo = null;
    target.txLogisticsTime = null;
    target.txFuXiaoQuan = null;
    target.txLogisticsMoney = null;
    target.txOrderNum = null;
    target.txOrderTime = null;
    target.txMoney = null;
    target.txLiuYan = null;
    target.layBtn = null;
    target.btnRed = null;
    target.btnWhite = null;

    // The saved views are used here because the activity's fields now hold null; detaching drops
    // the views' links to the listeners.
    viewLayLogistics.setOnClickListener(null);
    viewLayLogistics = null;
    viewBtnRed.setOnClickListener(null);
    viewBtnRed = null;
    viewBtnWhite.setOnClickListener(null);
    viewBtnWhite = null;
  }
}
