/*
 * Parses the help-center reply by hand with org.json and flattens its two-level structure into the
 * activity's helpCenterList. It then installs a new StoreHelpCenterAdapter on the recycler view.
 * Each outer entry adds one header row named by its "name" field, followed by one row per inner
 * item built from title, id and link_url.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.ui.personal.adapter.store.StoreHelpCenterAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class HelpCenterListCallback extends StringCallback {
    final  StoreHelpCenterActivity activity;

    HelpCenterListCallback(  StoreHelpCenterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // On any JSON error the user is told; the partly filled list is never shown.
        try{
            JSONObject jsonObject = new JSONObject(response.body());
            // The list is cleared before the status is checked. A non-"y" reply therefore leaves
            // it empty, with no toast and no new adapter.
            activity.helpCenterList.clear();
            if ("y".equals(jsonObject.getString("status"))){
                JSONArray list = jsonObject.getJSONArray("list");
                for (int i=0;i<list.length();i++){
                    JSONArray array = list.getJSONObject(i).getJSONArray("list");
                    String possessor_header = list.getJSONObject(i).getString("name");
                    // For example, group A with two items and group B with one item produce five
                    // rows in this order: header A, A1, A2, header B, B1. Each item row also
                    // carries its group's name.
                    activity.helpCenterList.add(new Store.HelpCenter(true,possessor_header));
                    for (int j=0;j<array.length();j++){
                        String title = array.getJSONObject(j).getString("title");
                        String id = array.getJSONObject(j).getString("id");
                        String url = array.getJSONObject(j).getString("link_url");
                        activity.helpCenterList.add(new Store.HelpCenter(false,possessor_header,id,title,url));
                    }
                }
                activity.helpAdapter = new StoreHelpCenterAdapter(activity.helpCenterList);
                activity.recyclerView.setAdapter(activity.helpAdapter);
            }

        }catch (Exception ignored){
            ToastUtils.showShort("数据解析失败");
        }
    }
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.showShort("网络请求失败");
    }
}
