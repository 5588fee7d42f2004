/*
 * Turns the category endpoint's JSON into Province items for the first level of the address
 * picker. When the status is "y", each item is parsed into the list passed in and the whole list
 * is sent. An empty result, or any failure while parsing or converting, is sent as null instead.
 */
package com.valrizo.rymall.dialog;

import com.google.gson.Gson;
import com.valrizo.rymall.model.Home;
import com.lzy.okgo.model.Response;

import java.util.List;

import chihane.jdaddressselector.AddressProvider.AddressReceiver;
import chihane.jdaddressselector.model.Province;

class TopCategoryCallback extends com.lzy.okgo.callback.StringCallback {
    final AddressDataSource outer;
    final AddressReceiver callback;
    final List list;

    TopCategoryCallback(AddressDataSource addressDataSource, AddressReceiver addressReceiver, List list) {
        outer = addressDataSource;
        callback = addressReceiver;
        this.list = list;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // Gson returns null for an empty body. Reading status then throws, and the catch sends
            // null.
            Home.SortList sortList = new Gson().fromJson(response.body(), Home.SortList.class);
            // Any other status, including a missing one, sends nothing, so the receiver is not
            // called for this request.
            if ("y".equals(sortList.status)) {
                if (sortList.list.size() == 0) {
                    // Zero items is reported as null, not as an empty list.
                    callback.send(null);
                    return;
                }
                for (int position = 0; position < sortList.list.size(); position++) {
                    Province city = new Province();
                    // A non-numeric id throws here. The catch below reports it to the callback
                    // as null.
                    city.id = Integer.parseInt(sortList.list.get(position).id);
                    city.name = sortList.list.get(position).name;
                    // Items are appended to the list AddressDataSource created for this one
                    // request.
                    list.add(city);
                }
                callback.send(list);
            }
        } catch (Exception e) {
            // Any exception sends null, even when some items were already added. Those partial
            // items are dropped.
            callback.send(null);
        }
    }
}
