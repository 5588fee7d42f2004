/*
 * Connects ImageTextEditorActivity's fields to the views in its layout and sends taps on five of
 * those views to its single onViewClicked method, which has to branch on the view id. The
 * constructor looks up every view, casts it to the field's type and installs a debouncing
 * listener. unbind reverses that by nulling the activity's fields and detaching the listeners. The
 * binding holds the activity and the clickable views until unbind runs, and unbind may run only
 * once.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

import jp.wasabeef.richeditor.RichEditor;

public class ImageTextEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ImageTextEditorActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View txfuncView;
  private View btnImageView;
  private View btnFontView;
  private View imgBackView;
  private View imgPreView;

  @UiThread
  public ImageTextEditorActivity_ViewBinding(ImageTextEditorActivity target) {
    // Binds against the window's decor view, so the layout must already be set through
    // setContentView before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageTextEditorActivity_ViewBinding(final ImageTextEditorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong type, so a layout change shows up here at bind time instead of as
    // a later null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
    target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
    txfuncView = view;
    // DebouncingOnClickListener filters out rapid repeat taps; each of the five listeners passes
    // on the tapped view itself, which lets onViewClicked tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.btnImage, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = Utils.castView(view, R.id.btnImage, "field 'btnImage'", ImageView.class);
    btnImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFont, "field 'btnFont' and method 'onViewClicked'");
    target.btnFont = Utils.castView(view, R.id.btnFont, "field 'btnFont'", ImageView.class);
    btnFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPre, "field 'imgPre' and method 'onViewClicked'");
    target.imgPre = Utils.castView(view, R.id.imgPre, "field 'imgPre'", ImageView.class);
    imgPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layparent is bound without a listener, so taps on it never reach onViewClicked.
    target.layparent = Utils.findRequiredViewAsType(source, R.id.layparent, "field 'layparent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTextEditorActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the view fields below, which the
    // first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txfunc = null;
    target.toolbar = null;
    target.editor = null;
    target.btnImage = null;
    target.btnFont = null;
    target.imgBack = null;
    target.imgPre = null;
    target.layparent = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    txfuncView.setOnClickListener(null);
    txfuncView = null;
    btnImageView.setOnClickListener(null);
    btnImageView = null;
    btnFontView.setOnClickListener(null);
    btnFontView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgPreView.setOnClickListener(null);
    imgPreView = null;
  }
}
