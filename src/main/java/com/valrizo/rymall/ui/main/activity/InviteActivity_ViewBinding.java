/*
 * Connects InviteActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up required views by ID, assigns the image and toolbar fields, and attaches an
 * InviteActivityClickListener to both the invite-record text and the share button. unbind reverses
 * all of this and can run only once.
 */
package com.valrizo.rymall.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View txInviteRecordView;
  private View btnShareView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.imgErCode = Utils.findRequiredViewAsType(source, R.id.imgErCode, "field 'imgErCode'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txInviteRecord, "method 'onViewClicked'");
    // These clickable views are kept so unbind can remove their listeners.
    txInviteRecordView = view;
    view.setOnClickListener(new InviteActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new InviteActivityClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgErCode = null;
    target.toolbar = null;

    txInviteRecordView.setOnClickListener(null);
    txInviteRecordView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
