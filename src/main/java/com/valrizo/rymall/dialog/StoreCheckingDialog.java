/*
 * Shows the review state of a store from a status string. With "1" the button reads as entering
 * the store, with "0" as uploading again, and with any other value, null included, as a plain
 * acknowledgement that also shows txStatus. show picks the button text, the top image and whether
 * the status line is visible. onClick calls StoreCheckingListener.onRetry only for "0" and then
 * dismisses.
 */
package com.valrizo.rymall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.bumptech.glide.Glide;

/**
 * 店铺审核状态框
 */
public class StoreCheckingDialog implements View.OnClickListener {
    private ImageView topImage;
    private Button knowButton;
    private TextView infoText;
    private TextView txStatus;
    private Context context;
    public StoreCheckingListener listener;
    /**
     * Kept from show so that onClick can tell whether the button means retry.
     */
    private String status;
    private Dialog dialog;

    public StoreCheckingDialog(Context context) {
        this.context = context;
    }

    public void show(String status, String info) {
        this.status = status;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The attributes are read and written back unchanged, so the window keeps its default
        // size.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflate = inflater.inflate(R.layout.dialog_store_checking, null);

        topImage = inflate.findViewById(R.id.imgTop);
        knowButton = inflate.findViewById(R.id.btnKnow);
        txStatus = inflate.findViewById(R.id.txStatus);
        infoText = inflate.findViewById(R.id.txInfo);

        // The constant is compared first, so a null status falls through to the last branch
        // instead of throwing.
        if ("1".equals(status)) {
            knowButton.setText("进入店铺");
            txStatus.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.wd_dp_tc_chenggong).into(topImage);
        } else if ("0".equals(status)) {
            knowButton.setText("再次上传");
            txStatus.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.wd_dp_tc_shibai).into(topImage);

        } else {
            knowButton.setText("知道了");
            txStatus.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.wd_dp_tc_shenhezhong).into(topImage);
        }
        infoText.setText(info);
        dialog.setContentView(inflate);
        dialog.show();
        // onClick serves only this button.
        knowButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // For any status other than "0", including "1", a tap only dismisses the dialog.
        if ("0".equals(status)) {
            if (listener != null) {
                listener.onRetry();
            }
        }
        dialog.dismiss();
    }

    public void setListener(StoreCheckingListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per button tap while the status is "0", before the dialog is dismissed.
     */
    public interface StoreCheckingListener {
        void onRetry();
    }
}
