/*
 * Binder for the drawer fragment. Its constructor resolves the three view fields and the OK
 * button, failing on a missing or mistyped id, and sends OK clicks to a
 * ProductDrawerClickListener. unbind undoes this once.
 */
package com.valrizo.rymall.ui.product.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class ProductDrawerFragment_ViewBinding implements Unbinder {
  private ProductDrawerFragment target;

  /**
   * Kept so that unbind can remove the button's click listener.
   */
  private View btnOkView;

  @UiThread
  public ProductDrawerFragment_ViewBinding(final ProductDrawerFragment target, View source) {
    this.target = target;

    View view;
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.etPriceFrom = Utils.findRequiredViewAsType(source, R.id.et_price_from, "field 'etPriceFrom'", EditText.class);
    target.etPriceTo = Utils.findRequiredViewAsType(source, R.id.et_price_to, "field 'etPriceTo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new ProductDrawerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is why a second unbind hits the IllegalStateException above.
    this.target = null;

    target.tvClean = null;
    target.etPriceFrom = null;
    target.etPriceTo = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
