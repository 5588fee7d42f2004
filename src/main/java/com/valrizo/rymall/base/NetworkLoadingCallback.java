/*
 * Adds a modal spinner dialog to an OkGo string callback: onStart shows it and onFinish dismisses
 * it, while subclasses still handle the response.
 */
package com.valrizo.rymall.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

/**
 * 带加载框的网络请求回调
 */
public abstract class NetworkLoadingCallback extends StringCallback {
    private ProgressDialog progressDialog;

    public NetworkLoadingCallback(Activity context) {
        progressDialog = new ProgressDialog(context);
        // requestWindowFeature has to come before the dialog is shown, so the window setup is done
        // here in the constructor.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请求网络中...");

    }

    // 请求开始时显示加载框
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // Because of the isShowing checks, a repeated onStart shows the dialog only once, and
        // onFinish does nothing when the dialog is already hidden.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
