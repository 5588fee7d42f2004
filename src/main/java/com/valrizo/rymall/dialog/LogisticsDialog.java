/*
 * Shows tracking entries in a RecyclerView through LogisticsAdapter, under a status line and a
 * tracking-number line. The panel is full width and slides in from the bottom, and its close
 * button dismisses it. onCreateView inflates the layout and finds the views.
 */
package com.valrizo.rymall.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.adapter.LogisticsAdapter;
import com.valrizo.rymall.model.Order;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a delivery's name, tracking number and entries. setUiBeforShow copies these fields into the views when
 * it runs, so setDeliveryList must come before that to be shown.
 */
public class LogisticsDialog extends BaseDialog<RefundReasonDialog> implements View.OnClickListener {
    private TextView txStatus;
    private TextView txNum;
    private RecyclerView recyclerView;
    private Button closeButton;
    /**
     * Holds the delivery object passed to setDeliveryList. Only its inner fields are read, when
     * they are copied into dataList, name and trackingNumber.
     */
    private Order.DeliveryList deliveryList;
    /**
     * Starts as an empty list so the adapter always has one. setDeliveryList swaps in the
     * delivery's own list object instead of copying items into this one.
     */
    private List<Order.DeliveryList.ListBean.DataBean> dataList = new ArrayList<>();
    private LogisticsAdapter adapter;
    private Context context;
    /**
     * The empty defaults let setUiBeforShow fill the views even when no delivery was ever set.
     */
    private String name = "";
    private String trackingNumber = "";


    public LogisticsDialog(Context context) {
        super(context, true);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // A scale of 1.0F makes the dialog as wide as the screen.
        this.widthScale(1.0F);
        this.showAnim(new SlideBottomEnter());
        this.dismissAnim(new SlideBottomExit());
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_logistics, null);
        this.closeButton = (Button) view.findViewById(R.id.btnClose);
        this.txStatus = (TextView) view.findViewById(R.id.txStatus);
        this.txNum = (TextView) view.findViewById(R.id.txNum);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        this.closeButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // If any step throws, the stack trace is printed and the dialog shows with whatever was
        // bound before the failure.
        try {
            txStatus.setText(name);
            // The label is always written. With the default empty number, only the label appears.
            txNum.setText("快递单号：" + trackingNumber);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            recyclerView.setHasFixedSize(true);
            // A new adapter is built on every run, so the list shows dataList as it is at that
            // moment.
            adapter = new LogisticsAdapter(dataList);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only closeButton registers this listener, so any click that arrives here means close.
        this.dismiss();

    }

    public void setDeliveryList(Order.DeliveryList deliveryList) {
        // A null argument is ignored and earlier values stay. deliveryList.list must not be null,
        // because its fields are read directly.
        if (deliveryList != null) {
            this.deliveryList = deliveryList;
            dataList = deliveryList.list.data;
            name = deliveryList.list.name;
            trackingNumber = deliveryList.list.nu;
        }

    }
}
