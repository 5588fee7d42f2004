/*
 * Turns the top-level area-list response into Province entries and sends them to the address
 * selector's receiver. Gson maps the body to UserCenter.Area, and only a status of "y" leads to a
 * send on the normal path. AreaDataSource creates one of these for each province request, with a
 * new empty list.
 */
package com.valrizo.rymall.dialog;

import com.valrizo.rymall.model.UserCenter;

import java.util.List;
import com.google.gson.Gson;

class ProvinceCallback extends com.lzy.okgo.callback.StringCallback {
    final AreaDataSource outer;
    final List result;
    final chihane.jdaddressselector.AddressProvider.AddressReceiver callback;

    ProvinceCallback(AreaDataSource outer, List result, chihane.jdaddressselector.AddressProvider.AddressReceiver callback) {
        this.outer = outer;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // If parsing fails or an area_id isn't numeric, the exception ends here and the
        // callback gets whatever provinces were collected so far.
        try {
            UserCenter.Area area = new Gson().fromJson(response.body(), UserCenter.Area.class);
            // Any other status leaves the receiver uncalled, so the province level gets no data
            // from this request.
            if ("y".equals(area.status)) {
                for (int i = 0; i < area.list.size(); i++) {
                    chihane.jdaddressselector.model.Province prov = new chihane.jdaddressselector.model.Province();
                    // area_id arrives as a string: "11" becomes id 11, while a value such as "a1"
                    // throws and jumps to the catch.
                    prov.id = Integer.parseInt(area.list.get(i).area_id);
                    prov.name = area.list.get(i).area_name;
                    result.add(prov);
                }
                callback.send(result);
            }
        } catch (Exception e) {
            callback.send(result);
        }
    }
}
