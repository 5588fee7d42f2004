/*
 * Wires StoreCenterActivity to its layout for ButterKnife: the constructor finds every annotated
 * view by id and stores it in the activity's fields. The ten clickable views also get a debouncing
 * listener that forwards the clicked view to onViewClicked. The binding keeps its own reference to
 * each clickable view, so unbind can later remove those listeners after clearing the activity's
 * fields. unbind may run only once; a second call throws.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class StoreCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it becomes null afterwards and doubles as the "already
   * unbound" marker.
   */
  private StoreCenterActivity target;

  /**
   * Each of these ten fields keeps the clickable view whose listener must be removed in unbind,
   * since the activity's own field is nulled first.
   */
  private View txfuncView;
  private View btnWithdrawView;
  private View btnRechageView;
  private View txGoodsManagerView;
  private View txStoreManagerView;
  private View txOrderManagerView;
  private View txHelpCenterView;
  private View txDatasView;
  private View txGoodsCommentView;
  private View btnAddView;

  /**
   * Convenience form for activities: it searches the whole window through its decor view.
   */
  @UiThread
  public StoreCenterActivity_ViewBinding(StoreCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCenterActivity_ViewBinding(final StoreCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view between the lookup, the cast and the
    // listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout change fails fast here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the method, so a lookup failure says which click
    // binding broke.
    view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
    // castView checks the already found view against TextView and fails with the field name on a
    // type mismatch.
    target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
    txfuncView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast, so they need no kept reference or
    // listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txBigMoney = Utils.findRequiredViewAsType(source, R.id.txBigMoney, "field 'txBigMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btnWithdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRechage, "field 'btnRechage' and method 'onViewClicked'");
    target.btnRechage = Utils.castView(view, R.id.btnRechage, "field 'btnRechage'", Button.class);
    btnRechageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four money and count views are display-only; their fields are filled here and nothing
    // else is attached.
    target.txTodayMoney = Utils.findRequiredViewAsType(source, R.id.txTodayMoney, "field 'txTodayMoney'", TextView.class);
    target.txYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.txYesterdayMoney, "field 'txYesterdayMoney'", TextView.class);
    target.txYesterdayNum = Utils.findRequiredViewAsType(source, R.id.txYesterdayNum, "field 'txYesterdayNum'", TextView.class);
    target.txTodayNum = Utils.findRequiredViewAsType(source, R.id.txTodayNum, "field 'txTodayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txGoodsManager, "field 'txGoodsManager' and method 'onViewClicked'");
    target.txGoodsManager = Utils.castView(view, R.id.txGoodsManager, "field 'txGoodsManager'", TextView.class);
    txGoodsManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txStoreManager, "field 'txStoreManager' and method 'onViewClicked'");
    target.txStoreManager = Utils.castView(view, R.id.txStoreManager, "field 'txStoreManager'", TextView.class);
    txStoreManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txOrderManager, "field 'txOrderManager' and method 'onViewClicked'");
    target.txOrderManager = Utils.castView(view, R.id.txOrderManager, "field 'txOrderManager'", TextView.class);
    txOrderManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txHelpCenter, "field 'txHelpCenter' and method 'onViewClicked'");
    target.txHelpCenter = Utils.castView(view, R.id.txHelpCenter, "field 'txHelpCenter'", TextView.class);
    txHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txDatas, "field 'txDatas' and method 'onViewClicked'");
    target.txDatas = Utils.castView(view, R.id.txDatas, "field 'txDatas'", TextView.class);
    txDatasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txGoodsComment, "field 'txGoodsComment' and method 'onViewClicked'");
    target.txGoodsComment = Utils.castView(view, R.id.txGoodsComment, "field 'txGoodsComment'", TextView.class);
    txGoodsCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partial failure below leaves this binding
    // marked as unbound.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // lives on.
    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.txBigMoney = null;
    target.btnWithdraw = null;
    target.btnRechage = null;
    target.txTodayMoney = null;
    target.txYesterdayMoney = null;
    target.txYesterdayNum = null;
    target.txTodayNum = null;
    target.txGoodsManager = null;
    target.txStoreManager = null;
    target.txOrderManager = null;
    target.txHelpCenter = null;
    target.txDatas = null;
    target.txGoodsComment = null;
    target.btnAdd = null;

    // Removing each listener drops the anonymous class that captured target, so the view no longer
    // reaches the activity.
    txfuncView.setOnClickListener(null);
    txfuncView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnRechageView.setOnClickListener(null);
    btnRechageView = null;
    txGoodsManagerView.setOnClickListener(null);
    txGoodsManagerView = null;
    txStoreManagerView.setOnClickListener(null);
    txStoreManagerView = null;
    txOrderManagerView.setOnClickListener(null);
    txOrderManagerView = null;
    txHelpCenterView.setOnClickListener(null);
    txHelpCenterView = null;
    txDatasView.setOnClickListener(null);
    txDatasView = null;
    txGoodsCommentView.setOnClickListener(null);
    txGoodsCommentView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
