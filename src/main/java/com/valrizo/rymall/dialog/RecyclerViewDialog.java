/*
 * Shows a list of strings, with a title and a cancel text, in a full-width dialog that slides in
 * from the bottom. Callers pass the data through setData before showing. setUiBeforShow then binds
 * a SimpleListAdapter and attaches ItemClickListener, which reports the tapped position to the
 * OnItemSelectedListener and dismisses. The cancel text is the only view wired to onClick, and
 * onClick only dismisses.
 */
package com.valrizo.rymall.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.adapter.SimpleListAdapter;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.List;

/**
 * 使用RecyclerView的选择列表弹窗
 */
public class RecyclerViewDialog extends BaseDialog<RecyclerViewDialog> implements View.OnClickListener {
    private TextView txTitle;
    /**
     * Public because ItemClickListener reads it. While it is null, row taps do nothing.
     */
    public OnItemSelectedListener listener;
    private List<String> items;
    private String title;
    private Context context;
    private RecyclerView recyclerView;
    private TextView cancelText;
    private SimpleListAdapter adapter;

    public RecyclerViewDialog(Context context) {
        super(context, true);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview, null);
        cancelText = inflate.findViewById(R.id.txCancel);
        txTitle = inflate.findViewById(R.id.txTitle);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        cancelText.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // Draws a light grey divider of thickness 2 between rows, with none above the first row or
        // below the last.
        com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder dividerDecoration = new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context)
                .color("#f1f1f1")
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness(2);
        recyclerView.addItemDecoration(dividerDecoration.create());
        return inflate;
    }

    public void setData(List<String> data, String title) {
        // A null list is ignored and the title isn't updated either, so any earlier data and title
        // stay.
        if (data != null) {
            this.items = data;
            this.title = title;
        }
    }

    @Override
    public void setUiBeforShow() {
        // Any exception here is swallowed, and every step after the failing one is skipped for
        // this show.
        try {
            recyclerView.addOnItemTouchListener(new ItemClickListener(this));
            adapter = new SimpleListAdapter(items);
            recyclerView.setAdapter(adapter);
            txTitle.setText(title);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;

    }

    public interface OnItemSelectedListener {
        /**
         * index is the row's position in the list passed to setData.
         */
        void onItemSelected(int index);
    }
}
