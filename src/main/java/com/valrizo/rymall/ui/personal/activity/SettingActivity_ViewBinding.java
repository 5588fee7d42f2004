/*
 * Binds the settings screen's views into a SettingActivity and attaches a click listener to each
 * of its six clickable rows, then reverses this on unbind. Each row is looked up as a required
 * view, cast to RelativeLayout and stored on the activity. The same View is also kept in a private
 * field here. Each row gets its own listener instance, which is handed this binding and the
 * activity. unbind nulls the activity's thirteen bound fields first, then uses the private fields
 * to remove the listeners, so it needs no access to the activity after clearing it.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Row views are held here only for unbind, because the activity's copies are nulled before the
   * listeners are removed.
   */
  private View viewLayUserIcon;

  private View viewLayUserName;

  private View viewLayAuthentication;

  private View viewLayCache;

  private View viewLayAddress;

  private View viewLayAccountSafe;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_UserIcon, "field 'imgUserIcon'", RoundedImageView.class);
    // findRequiredView throws if the id is absent; the message names both the field and the
    // handler this view serves, so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.lay_UserIcon, "field 'layUserIcon' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.layUserIcon = Utils.castView(view, R.id.lay_UserIcon, "field 'layUserIcon'", RelativeLayout.class);
    viewLayUserIcon = view;
    view.setOnClickListener(new SettingClickListener(this,target));
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.tx_UserName, "field 'txUserName'", TextView.class);
    target.txRealname = Utils.findRequiredViewAsType(source, R.id.txRealname, "field 'txRealname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_UserName, "field 'layUserName' and method 'onViewClicked'");
    target.layUserName = Utils.castView(view, R.id.lay_UserName, "field 'layUserName'", RelativeLayout.class);
    viewLayUserName = view;
    view.setOnClickListener(new SettingClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.layAuthentication, "field 'layAuthentication' and method 'onViewClicked'");
    target.layAuthentication = Utils.castView(view, R.id.layAuthentication, "field 'layAuthentication'", RelativeLayout.class);
    viewLayAuthentication = view;
    view.setOnClickListener(new SettingClickListener3(this,target));
    target.txCache = Utils.findRequiredViewAsType(source, R.id.tx_Cache, "field 'txCache'", TextView.class);
    target.txAuthontityStatus = Utils.findRequiredViewAsType(source, R.id.txAuthontityStatus, "field 'txAuthontityStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_Cache, "field 'layCache' and method 'onViewClicked'");
    target.layCache = Utils.castView(view, R.id.lay_Cache, "field 'layCache'", RelativeLayout.class);
    viewLayCache = view;
    view.setOnClickListener(new SettingClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.layAddress, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.layAddress, "field 'layAddress'", RelativeLayout.class);
    viewLayAddress = view;
    view.setOnClickListener(new SettingClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.layAccountSafe, "field 'layAccountSafe' and method 'onViewClicked'");
    target.layAccountSafe = Utils.castView(view, R.id.layAccountSafe, "field 'layAccountSafe'", RelativeLayout.class);
    viewLayAccountSafe = view;
    // Six listener objects are created in total, one per row, each a separate instance tied to
    // this binding and the activity.
    view.setOnClickListener(new SettingClickListenerSecond(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.imgUserIcon = null;
    target.layUserIcon = null;
    target.txUserName = null;
    target.txRealname = null;
    target.layUserName = null;
    target.layAuthentication = null;
    target.txCache = null;
    target.txAuthontityStatus = null;
    target.layCache = null;
    target.layAddress = null;
    target.layAccountSafe = null;

    // Listeners are detached through this binding's own references because the activity fields
    // were set to null above.
    viewLayUserIcon.setOnClickListener(null);
    viewLayUserIcon = null;
    viewLayUserName.setOnClickListener(null);
    viewLayUserName = null;
    viewLayAuthentication.setOnClickListener(null);
    viewLayAuthentication = null;
    viewLayCache.setOnClickListener(null);
    viewLayCache = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewLayAccountSafe.setOnClickListener(null);
    viewLayAccountSafe = null;
  }
}
