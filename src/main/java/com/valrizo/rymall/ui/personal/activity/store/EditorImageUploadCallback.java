package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.b.a.j.g;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Inserts uploaded images into the editor. On a non-"y" status it shows the server msg instead.
 */
class EditorImageUploadCallback extends NetworkLoadingCallback {
    final ImageTextEditorActivity activity;

    EditorImageUploadCallback(ImageTextEditorActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void a(g<String> response) {
        try {
            UserCenter.FileUpLoad result = new Gson().fromJson(response.nj(),
                    UserCenter.FileUpLoad.class);
            if ("y".equals(result.status)) {
                // Each returned URL is inserted in response order, with "image" as the second
                // argument.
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
    public void b(g<String> response) {
        // Only the parent's handling runs here; no extra message is shown.
        super.b(response);
    }
}
