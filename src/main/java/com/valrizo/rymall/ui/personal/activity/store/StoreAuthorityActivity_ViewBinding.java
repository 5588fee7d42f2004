/*
 * Connects StoreAuthorityActivity's annotated fields to the views of its layout and sends taps on
 * seven views to its onViewClicked method, which switches on the view id. The constructor looks up
 * each required view, casts it to the field's type, and gathers the five form EditTexts into the
 * edits list in a fixed order. unbind undoes all of this, and it may run only once. The binding
 * keeps its own references to the clickable views so it can remove their listeners even after the
 * activity's fields are cleared.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class StoreAuthorityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect a repeated call.
   */
  private StoreAuthorityActivity target;

  private View txBusinessView;
  private View txBusinessTimeView;
  private View txStoreCityView;
  private View imgLogoView;
  private View imgBusinessView;
  private View btnOKView;
  private View txXieYiView;

  @UiThread
  public StoreAuthorityActivity_ViewBinding(StoreAuthorityActivity target) {
    // Uses the window's decor view as the search root, which works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAuthorityActivity_ViewBinding(final StoreAuthorityActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For a view that is both a field and a click source, findRequiredView fetches it once,
    // castView checks its type, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.txBusiness, "field 'txBusiness' and method 'onViewClicked'");
    target.txBusiness = Utils.castView(view, R.id.txBusiness, "field 'txBusiness'", TextView.class);
    txBusinessView = view;
    // DebouncingOnClickListener filters out repeat taps that come too soon after one it has passed
    // on; every listener here forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txBusinessTime, "field 'txBusinessTime' and method 'onViewClicked'");
    target.txBusinessTime = Utils.castView(view, R.id.txBusinessTime, "field 'txBusinessTime'", TextView.class);
    txBusinessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txStoreCity, "field 'txStoreCity' and method 'onViewClicked'");
    target.txStoreCity = Utils.castView(view, R.id.txStoreCity, "field 'txStoreCity'", TextView.class);
    txStoreCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType alone, such as editIntro, get no listener and are
    // never routed to onViewClicked.
    target.editIntro = Utils.findRequiredViewAsType(source, R.id.editIntro, "field 'editIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgLogo, "field 'imgLogo' and method 'onViewClicked'");
    target.imgLogo = Utils.castView(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBusiness, "field 'imgBusiness' and method 'onViewClicked'");
    target.imgBusiness = Utils.castView(view, R.id.imgBusiness, "field 'imgBusiness'", ImageView.class);
    imgBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    btnOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txXieYi has no field in the activity, so only its listener is installed and its view stored.
    view = Utils.findRequiredView(source, R.id.txXieYi, "method 'onViewClicked'");
    txXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list order is editStoreName, editStoreIDNum, editAddress, editLinker, editMobile; the
    // activity's index lookups and its error prompts depend on this order.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.editStoreName, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editStoreIDNum, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editLinker, "field 'edits'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAuthorityActivity target = this.target;
    // Calling unbind a second time throws here instead of failing on the view references below,
    // which the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.txBusiness = null;
    target.txBusinessTime = null;
    target.txStoreCity = null;
    target.editIntro = null;
    target.imgLogo = null;
    target.imgBusiness = null;
    target.recyclerViewImages = null;
    target.checkBox = null;
    target.btnOK = null;
    // The edits list is dropped as a whole; no listeners were attached to those EditTexts here.
    target.edits = null;

    // Detaching each listener releases the anonymous classes that capture target, so the views
    // stop holding the activity.
    txBusinessView.setOnClickListener(null);
    txBusinessView = null;
    txBusinessTimeView.setOnClickListener(null);
    txBusinessTimeView = null;
    txStoreCityView.setOnClickListener(null);
    txStoreCityView = null;
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    imgBusinessView.setOnClickListener(null);
    imgBusinessView = null;
    btnOKView.setOnClickListener(null);
    btnOKView = null;
    txXieYiView.setOnClickListener(null);
    txXieYiView = null;
  }
}
