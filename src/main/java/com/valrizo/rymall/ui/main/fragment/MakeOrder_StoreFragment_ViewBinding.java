/*
 * Binds each widget of the store order layout to its field in the fragment by view id, failing at
 * bind time if any id is missing or has the wrong type. unbind sets those fields back to null so
 * the fragment no longer holds the views, and a second call throws.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class MakeOrder_StoreFragment_ViewBinding implements Unbinder {
  private MakeOrder_StoreFragment target;

  /**
   * Every lookup uses findRequiredViewAsType, so a missing or mistyped view throws here instead of
   * leaving a null field.
   */
  @UiThread
  public MakeOrder_StoreFragment_ViewBinding(MakeOrder_StoreFragment target, View source) {
    this.target = target;

    target.txIntegral = Utils.findRequiredViewAsType(source, R.id.txIntegral, "field 'txIntegral'",
        TextView.class);
    target.txCustomFree = Utils.findRequiredViewAsType(source, R.id.txCustomFree,
        "field 'txCustomFree'", TextView.class);
    target.txUserName = Utils.findRequiredViewAsType(source, R.id.txUserName, "field 'txUserName'",
        TextView.class);
    target.txDemo = Utils.findRequiredViewAsType(source, R.id.txDemo, "field 'txDemo'",
        TextView.class);
    target.layRecord = Utils.findRequiredViewAsType(source, R.id.layRecord, "field 'layRecord'",
        RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewImages,
        "field 'recyclerViewImages'", RecyclerView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    // The order here fixes the edits indices used elsewhere: 0 money, 1 phone or email, 2 title, 3
    // invoice code, 4 invoice number.
    target.edits = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.editMoile, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.editTaiTou, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.editFaPiaoNumber, "field 'edits'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.editFaPiaoHaoNumber, "field 'edits'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeOrder_StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call reach the exception above.
    this.target = null;

    target.txIntegral = null;
    target.txCustomFree = null;
    target.txUserName = null;
    target.txDemo = null;
    target.layRecord = null;
    target.recyclerView = null;
    target.recyclerViewImages = null;
    target.btnOK = null;
    target.edits = null;
  }
}
