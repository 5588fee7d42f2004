/*
 * Fetches a two-level list of server categories for an address picker: the first level with pid 0,
 * the second with the id of the chosen parent. Each request gets a new, empty list.
 * TopCategoryCallback or SubCategoryCallback fills that list asynchronously and sends it to the
 * picker's receiver. The third and fourth levels get null at once.
 */
package com.valrizo.rymall.dialog;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressProvider.AddressReceiver;

public class AddressDataSource implements AddressProvider {

    @Override
    public void provideProvinces(AddressReceiver<chihane.jdaddressselector.model.Province> callback) {
        final List<chihane.jdaddressselector.model.Province> list = new ArrayList<>();
        // The result does not come back from this call. The endpoint's reply goes to
        // TopCategoryCallback, which fills the list created above.
        OkGo.<String>post("https://api.mall.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", "0")
                .execute(new TopCategoryCallback(this, callback, list));
    }

    @Override
    public void provideCitiesWith(int parentId, AddressReceiver<chihane.jdaddressselector.model.City> callback) {
        final List<chihane.jdaddressselector.model.City> list = new ArrayList<>();
        // Uses the same endpoint as provideProvinces and differs only in the pid parameter, which
        // here is the parent id the picker passes in.
        OkGo.<String>post("https://api.mall.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", parentId)
                .execute(new SubCategoryCallback(this, list, callback));
    }

    @Override
    public void provideCountiesWith(int parentId, AddressReceiver<chihane.jdaddressselector.model.County> callback) {
        // No request is made for this level. The receiver gets null synchronously.
        callback.send(null);
    }

    @Override
    public void provideStreetsWith(int parentId, AddressReceiver<chihane.jdaddressselector.model.Street> callback) {
        callback.send(null);
    }

}
