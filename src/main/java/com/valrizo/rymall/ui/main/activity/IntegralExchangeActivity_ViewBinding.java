/*
 * Wires IntegralExchangeActivity to its layout for ButterKnife. The constructor looks up each view
 * by id, stores it in the activity's package-private fields, and attaches click listeners to the
 * three clickable views, which it keeps here. unbind undoes this by clearing the activity's fields
 * and removing the listeners, and it may run only once per binding.
 */
package com.valrizo.rymall.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class IntegralExchangeActivity_ViewBinding implements Unbinder {
  private IntegralExchangeActivity activity;

  private View btnCopyLinkView;

  private View txCopyWxView;

  private View txCallView;

  @UiThread
  public IntegralExchangeActivity_ViewBinding(IntegralExchangeActivity target) {
    // With no source view given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralExchangeActivity_ViewBinding(final IntegralExchangeActivity target,
      View source) {
    this.activity = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txWXNumber = Utils.findRequiredViewAsType(source, R.id.txWXNumber, "field 'txWXNumber'", TextView.class);
    target.txMobile = Utils.findRequiredViewAsType(source, R.id.txMobile, "field 'txMobile'", TextView.class);
    target.txTips = Utils.findRequiredViewAsType(source, R.id.txTips, "field 'txTips'", TextView.class);
    target.txLink = Utils.findRequiredViewAsType(source, R.id.txLink, "field 'txLink'", TextView.class);
    // A clickable view is found once as a plain View and cast separately, so the same object fills
    // the activity field and is kept here for detaching its listener later. A missing id or wrong
    // type makes the lookup throw instead of returning null.
    view = Utils.findRequiredView(source, R.id.btnCopyLink, "field 'btnCopyLink' and method 'onViewClicked'");
    target.btnCopyLink = Utils.castView(view, R.id.btnCopyLink, "field 'btnCopyLink'", Button.class);
    btnCopyLinkView = view;
    // The listener is built with both this binding and the target activity.
    view.setOnClickListener(new IntegralExchangeFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txCopyWx, "field 'txCopyWx' and method 'onViewClicked'");
    target.txCopyWx = Utils.castView(view, R.id.txCopyWx, "field 'txCopyWx'", TextView.class);
    txCopyWxView = view;
    view.setOnClickListener(new IntegralExchangeSecondClickListener(this, target));
    // txCall has no field in the activity, so only this binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.txCall, "method 'onViewClicked'");
    txCallView = view;
    view.setOnClickListener(new IntegralExchangeThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeActivity target = this.activity;
    // activity is cleared first, so a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.title = null;
    target.toolbar = null;
    target.txWXNumber = null;
    target.txMobile = null;
    target.txTips = null;
    target.txLink = null;
    target.btnCopyLink = null;
    target.txCopyWx = null;

    // Listeners are removed before the kept views are dropped, so the views no longer refer to
    // listeners that were built with the activity.
    btnCopyLinkView.setOnClickListener(null);
    btnCopyLinkView = null;
    txCopyWxView.setOnClickListener(null);
    txCopyWxView = null;
    txCallView.setOnClickListener(null);
    txCallView = null;
  }
}
