/*
 * Handles an image upload response for MakeOrder_PersonalFragment. The server's image paths
 * replace the contents of fragment.imagePaths. The image adapter is then switched to the local
 * list given at construction.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.app.Activity;

import com.valrizo.rymall.base.NetworkLoadingCallback;
import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.google.gson.Gson;

class PersonalUploadCallback extends NetworkLoadingCallback {
    /**
     * Local items the adapter shows once the upload succeeds; they are kept apart from the server
     * paths held in imagePaths.
     */
    final List uploadList;
    final MakeOrder_PersonalFragment fragment;

    PersonalUploadCallback(MakeOrder_PersonalFragment fragment, Activity activity, List uploadList) {
        super(activity);
        this.fragment=fragment;
        this.uploadList = uploadList;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            UserCenter.FileUpLoad info = new Gson().fromJson(json, UserCenter.FileUpLoad.class);
            if ("y".equals(info.status)) {
                // Clearing first makes imagePaths mirror only this response. A reply with three
                // entries leaves exactly three paths, whatever the list held before.
                fragment.imagePaths.clear();
                for (int i = 0; i < info.list.size(); i++) {
                    fragment.imagePaths.add(info.list.get(i).img);
                }
                fragment.imageAdapter.setList(uploadList);
                fragment.imageAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(info.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("上传失败");
        }
    }

    /**
     * Apart from the base class's own handling, a network error here adds no toast, while a parse
     * failure shows the upload-failure toast.
     */
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
    }
}
