package com.valrizo.rymall.dialog;

import com.google.gson.Gson;
import com.valrizo.rymall.model.Home;
import com.lzy.okgo.model.Response;

import java.util.List;

import chihane.jdaddressselector.AddressProvider.AddressReceiver;
import chihane.jdaddressselector.model.City;

/**
 * Turns the response for one parent id into City items. Unlike TopCategoryCallback, it passes an
 * empty result on as an empty list.
 */
class SubCategoryCallback extends com.lzy.okgo.callback.StringCallback {
    final AddressDataSource outer;
    final List list;
    final AddressReceiver callback;

    SubCategoryCallback(AddressDataSource addressDataSource, List list, AddressReceiver addressReceiver) {
        outer = addressDataSource;
        this.list = list;
        callback = addressReceiver;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            Home.SortList sortList = new Gson().fromJson(response.body(), Home.SortList.class);
            if ("y".equals(sortList.status)) {
                for (int position = 0; position < sortList.list.size(); position++) {
                    City city = new City();
                    // A non-numeric id throws here. The catch passes on the items already added,
                    // if any; an empty list would read as "no sub-category".
                    city.id = Integer.parseInt(sortList.list.get(position).id);
                    city.name = sortList.list.get(position).name;
                    list.add(city);
                }
                callback.send(list);
            }
        } catch (Exception e) {
            if (!list.isEmpty()) {
                callback.send(list);
            }
        }
    }
}
