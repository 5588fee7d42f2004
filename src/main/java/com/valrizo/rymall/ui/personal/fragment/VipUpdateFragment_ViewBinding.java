/*
 * Assigns VipUpdateFragment's title, tips, image and card fields from the views with matching ids,
 * and unbind sets all four back to null. findRequiredViewAsType throws, naming the field, when a
 * view is missing or has another type, so a layout without one of these ids fails at bind time.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class VipUpdateFragment_ViewBinding implements Unbinder {
  private VipUpdateFragment target;

  @UiThread
  public VipUpdateFragment_ViewBinding(VipUpdateFragment target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txTips = Utils.findRequiredViewAsType(source, R.id.txTips, "field 'txTips'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.layCard = Utils.findRequiredViewAsType(source, R.id.layCard, "field 'layCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipUpdateFragment target = this.target;
    // The target is cleared before the fields are nulled, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txTips = null;
    target.imgBg = null;
    target.layCard = null;
  }
}
