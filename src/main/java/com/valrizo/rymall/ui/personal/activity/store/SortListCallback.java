/*
 * Shows the category list from the server in a bottom RecyclerViewDialog for StoreManagerActivity.
 * On a "y" status it replaces categories with the reply's list, rebuilds pendingNames from their
 * names, and builds a new dialog stored in businessDialog. The dialog's item selections go back to
 * the activity.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.Gravity;

import com.google.gson.Gson;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Home;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

class SortListCallback extends StringCallback {
    final  StoreManagerActivity activity;

    SortListCallback(  StoreManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Home.SortList result = new Gson().fromJson(response.body(), Home.SortList.class);
            if ("y".equals(result.status)){
                activity.categories.clear();
                // categories becomes the reply's list itself, so the clear() above empties only
                // the previous list object.
                activity.categories = result.list;
                // pendingNames starts empty on each load, so its positions match categories.
                activity.pendingNames.clear();
                for (int i=0;i<activity.categories.size();i++){
                    activity.pendingNames.add(activity.categories.get(i).name);
                }
                activity.businessDialog = new RecyclerViewDialog(activity);
                activity.businessDialog.setOnItemSelectedListener(activity);
                activity.businessDialog.setData(activity.pendingNames,"分类");
                activity.businessDialog.show(Gravity.BOTTOM, 0, 0);
            }else {
                ToastUtils.showShort(result.msg);
            }
        }catch (Exception e){
            // A parse error or a null list is only logged: no dialog opens and no toast appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
