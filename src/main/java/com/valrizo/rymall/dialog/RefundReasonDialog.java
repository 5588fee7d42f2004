/*
 * Lists refund reasons in a RecyclerView inside a full-width panel that slides in from the bottom,
 * with a close button that dismisses it. onCreateView inflates the layout and wires the button,
 * and setUiBeforShow then sets up the list. Nothing in this class passes a chosen reason back to a
 * caller.
 */
package com.valrizo.rymall.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.AppConfig;
import com.valrizo.rymall.dialog.adapter.RefundReasonAdapter;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;

public class RefundReasonDialog extends BaseDialog<RefundReasonDialog> implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Button closeButton;
    private RefundReasonAdapter adapter;
    private Context context;

    public RefundReasonDialog(Context context) {
        super(context, true);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // A scale of 1.0F makes the dialog as wide as the screen.
        this.widthScale(1.0F);
        this.showAnim(new SlideBottomEnter());
        this.dismissAnim(new SlideBottomExit());
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_refund_reason, null);
        this.closeButton = (Button) view.findViewById(R.id.btnClose);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        // This class is the only click listener and is registered on closeButton alone.
        this.closeButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // The layout manager, divider and adapter are all set here, when setUiBeforShow runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Tells RecyclerView that item changes do not change its own size, so it can skip some
        // layout passes.
        recyclerView.setHasFixedSize(true);
        // Draws #f1f1f1 dividers of thickness 2 between rows only, with no line above the first
        // row or below the last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this.context)
                .color("#f1f1f1")
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness(2)
                .create());
        // The entries are rebuilt each time setUiBeforShow runs.
        adapter = new RefundReasonAdapter(AppConfig.shopNameList(10));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Any click reaching this listener closes the dialog, since only the close button
        // registers it.
        this.dismiss();

    }
}
