/*
 * Shows a dialog with no title and a customer service number. A tap on its button opens the phone
 * dialer with that number filled in, then closes the dialog. showMobile has to run before any
 * click, because it creates the dialog and stores the number that onClick reads.
 */
package com.valrizo.rymall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valrizo.rymall.R;

/**
 * 客服电话框
 */
public class CallCustomerDialog implements View.OnClickListener {

    private Button knowButton;
    private TextView txMobile;
    private String mobile;
    private Context context;
    private Dialog dialog;

    public CallCustomerDialog(Context context) {
        this.context = context;
    }

    public void showMobile(String mobile) {
        this.mobile = mobile;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.dialog_call_customer, null);
        knowButton = inflate.findViewById(R.id.btnKnow);
        txMobile = inflate.findViewById(R.id.txMobile);
        txMobile.setText(mobile);
        dialog.setContentView(inflate);
        dialog.show();
        // onClick doesn't check which view was tapped, because this button is the only view that
        // uses it.
        knowButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL opens the dialer with the number filled in but doesn't place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        context.startActivity(intent);
        dialog.dismiss();
    }
}
