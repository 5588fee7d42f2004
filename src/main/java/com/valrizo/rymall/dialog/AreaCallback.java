/*
 * Turns an area-list response into County entries and sends them to the address selector's
 * receiver. Gson maps the body to UserCenter.Area, and only a status of "y" leads to a send on the
 * normal path. AreaDataSource creates one of these for each county request, with a new empty list.
 */
package com.valrizo.rymall.dialog;

import com.valrizo.rymall.model.UserCenter;

import java.util.List;
import com.google.gson.Gson;

class AreaCallback extends com.lzy.okgo.callback.StringCallback {
    final AreaDataSource outer;
    /**
     * Raw list filled in the order of the response. The receiver gets this same list object.
     */
    final List result;
    final chihane.jdaddressselector.AddressProvider.AddressReceiver callback;

    AreaCallback(AreaDataSource outer, List result, chihane.jdaddressselector.AddressProvider.AddressReceiver callback) {
        this.outer = outer;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // A parse failure or a non-numeric area_id lands in the catch, and the districts parsed
        // so far are delivered.
        try {
            UserCenter.Area area = new Gson().fromJson(response.body(), UserCenter.Area.class);
            // Any other status sends nothing, so the receiver is not called for this request.
            if ("y".equals(area.status)) {
                for (int i = 0; i < area.list.size(); i++) {
                    chihane.jdaddressselector.model.County dis = new chihane.jdaddressselector.model.County();
                    dis.id = Integer.parseInt(area.list.get(i).area_id);
                    dis.name = area.list.get(i).area_name;
                    result.add(dis);
                }
                callback.send(result);
            }
        } catch (Exception e) {
            callback.send(result);
        }
    }
}
