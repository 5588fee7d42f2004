/*
 * Shows one image, loaded by Glide from a URL, in a plain dialog with no title. Each showQrCode
 * call builds a new dialog and view, and the fields keep only the latest ones.
 */
package com.valrizo.rymall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class QrCodeDialog {
    private Context context;
    private ImageView qrImageView;
    private Dialog dialog;

    public QrCodeDialog(Context context) {
        this.context = context;
    }

    public void showQrCode(String imgUrl) {
        dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_ercode, null);
        qrImageView = (ImageView) view.findViewById(R.id.imgUrl);
        // While the image loads, and if loading fails, the same local drawable is shown.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.mr_shangjia_logo)
                .placeholder(R.drawable.mr_shangjia_logo);
        // Glide loads asynchronously and ties the request to this context. The dialog is shown at
        // once and the image fills in when it arrives.
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(qrImageView);
        dialog.setContentView(view);
        dialog.show();

    }
}
