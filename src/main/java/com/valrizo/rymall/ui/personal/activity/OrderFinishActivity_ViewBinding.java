/*
 * Connects OrderFinishActivity to its layout by filling five view fields from views found by id
 * under a root view and checking their types. The btnLook and btnHome views each get a separate
 * listener object built from this binding and the activity. Only the binding holds those two
 * buttons, and unbind uses them to detach the listeners after clearing the fields.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valrizo.rymall.R;

public class OrderFinishActivity_ViewBinding implements Unbinder {
  private OrderFinishActivity target;

  private View viewBtnLook;

  private View viewBtnHome;

  @UiThread
  public OrderFinishActivity_ViewBinding(OrderFinishActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFinishActivity_ViewBinding(final OrderFinishActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.txMoney, "field 'txMoney'", TextView.class);
    target.txPayWay = Utils.findRequiredViewAsType(source, R.id.txPayWay, "field 'txPayWay'", TextView.class);
    target.txOrderNum = Utils.findRequiredViewAsType(source, R.id.txOrderNum, "field 'txOrderNum'", TextView.class);
    // The buttons have no activity field, so these binding fields are the only references kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnLook, "method 'onViewClicked'");
    viewBtnLook = view;
    view.setOnClickListener(new OrderFinishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'onViewClicked'");
    viewBtnHome = view;
    view.setOnClickListener(new OrderFinishClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFinishActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.txMoney = null;
    target.txPayWay = null;
    target.txOrderNum = null;

    // Detaching both listeners leaves the buttons with no link to the objects built from this
    // binding and the activity.
    viewBtnLook.setOnClickListener(null);
    viewBtnLook = null;
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
  }
}
