/*
 * Connects MakeOrder_PersonalFragment to its layout. The constructor finds each required view by
 * id and stores it in the fragment's fields. It gathers the four edit boxes into one list and
 * attaches a separate click listener to each of txDemo, btnProgress and layRecord. unbind clears
 * every field it set, detaches those three listeners and throws if called again. The fragment's
 * onViewClicked branches on view id for exactly these three views.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class MakeOrder_PersonalFragment_ViewBinding implements Unbinder {
    private MakeOrder_PersonalFragment fragment;
    /**
     * These three View fields exist only so unbind can remove the listeners set on them; of the
     * three, only txDemo is also a fragment field.
     */
    private View txDemoView;
    private View btnProgressView;
    private View layRecordView;

    @UiThread
    public MakeOrder_PersonalFragment_ViewBinding(MakeOrder_PersonalFragment makeOrder_PersonalFragment, View view) {
        this.fragment = makeOrder_PersonalFragment;
        makeOrder_PersonalFragment.txIntegral = Utils.findRequiredViewAsType(view, R.id.txIntegral, "field 'txIntegral'", TextView.class);
        makeOrder_PersonalFragment.txCustomFree = Utils.findRequiredViewAsType(view, R.id.txCustomFree, "field 'txCustomFree'", TextView.class);
        makeOrder_PersonalFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        makeOrder_PersonalFragment.recyclerViewImages = Utils.findRequiredViewAsType(view, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);
        makeOrder_PersonalFragment.txTotalMoney = Utils.findRequiredViewAsType(view, R.id.txTotalMoney, "field 'txTotalMoney'", TextView.class);
        // Fetched untyped because txDemo both fills a field and takes a listener; castView then
        // checks that it is a TextView.
        View findRequiredView = Utils.findRequiredView(view, R.id.txDemo, "field 'txDemo' and method 'onViewClicked'");
        makeOrder_PersonalFragment.txDemo = Utils.castView(findRequiredView, R.id.txDemo, "field 'txDemo'", TextView.class);
        this.txDemoView = findRequiredView;
        findRequiredView.setOnClickListener(new PersonalViewClickListener(this, makeOrder_PersonalFragment));
        makeOrder_PersonalFragment.btnOK = Utils.findRequiredViewAsType(view, R.id.btnOK, "field 'btnOK'", Button.class);
        // btnProgress and layRecord get listeners but no fragment field.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btnProgress, "method 'onViewClicked'");
        this.btnProgressView = findRequiredView2;
        findRequiredView2.setOnClickListener(new PersonalViewClickListener2(this, makeOrder_PersonalFragment));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.layRecord, "method 'onViewClicked'");
        this.layRecordView = findRequiredView3;
        findRequiredView3.setOnClickListener(new PersonalViewClickListener3(this, makeOrder_PersonalFragment));
        // List order is fixed: money, header, invoice code, invoice number. The fragment reads
        // edits.get(0) to edits.get(3) and indexes emptyTips in this same order, so reordering
        // here changes what each index means.
        makeOrder_PersonalFragment.edits = Utils.listOf(Utils.findRequiredViewAsType(view, R.id.editMoney, "field 'edits'", EditText.class), Utils.findRequiredViewAsType(view, R.id.editTaiTou, "field 'edits'", EditText.class), Utils.findRequiredViewAsType(view, R.id.editFaPiaoNumber, "field 'edits'", EditText.class), Utils.findRequiredViewAsType(view, R.id.editFaPiaoHaoNumber, "field 'edits'", EditText.class));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MakeOrder_PersonalFragment makeOrder_PersonalFragment = this.fragment;
        // fragment is null only after an earlier unbind, so a repeated call fails here.
        if (makeOrder_PersonalFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        makeOrder_PersonalFragment.txIntegral = null;
        makeOrder_PersonalFragment.txCustomFree = null;
        makeOrder_PersonalFragment.recyclerView = null;
        makeOrder_PersonalFragment.recyclerViewImages = null;
        makeOrder_PersonalFragment.txTotalMoney = null;
        makeOrder_PersonalFragment.txDemo = null;
        makeOrder_PersonalFragment.btnOK = null;
        // After this, the fragment's submitOrder, findFirstEmptyEdit and resetForm can no longer
        // reach the edit boxes.
        makeOrder_PersonalFragment.edits = null;
        // Removing each listener drops its references to this binding and to the fragment.
        this.txDemoView.setOnClickListener(null);
        this.txDemoView = null;
        this.btnProgressView.setOnClickListener(null);
        this.btnProgressView = null;
        this.layRecordView.setOnClickListener(null);
        this.layRecordView = null;
    }
}
