/*
 * Dialog button handler for StoreMapActivity that closes the dialog and then calls the Baidu Map
 * SDK's OpenClientUtil.getLatestBaiduMapApp with the activity as context.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.DialogInterface;

import com.baidu.mapapi.utils.OpenClientUtil;

class BaiduMapInstallListener implements DialogInterface.OnClickListener {
    final StoreMapActivity activity;

    BaiduMapInstallListener(StoreMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OpenClientUtil.getLatestBaiduMapApp(activity);
    }
}
