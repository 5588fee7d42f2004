/*
 * Inserts the images returned by an upload into the rich text editor of ImageTextEditorActivity.
 * Each URL in the reply goes through editor.insertImage in list order, with "image" as the second
 * argument. A status other than "y" shows the server message.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class EditorImageUploadCallback extends NetworkLoadingCallback {
    final ImageTextEditorActivity activity;

    EditorImageUploadCallback(ImageTextEditorActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            UserCenter.FileUpLoad result = new Gson().fromJson(response.body(),
                    UserCenter.FileUpLoad.class);
            if ("y".equals(result.status)) {
                // An empty list inserts nothing. An unparsable body is only logged and shows no
                // toast.
                for (int i = 0; i < result.list.size(); i++) {
                    activity.editor.insertImage(result.list.get(i).img, "image");
                }
            } else {
                ToastUtils.showShort(result.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }
}
