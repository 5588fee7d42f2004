package com.valrizo.rymall.dialog;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.a_2;
import chihane.jdaddressselector.a_2.a_3;

/**
 * Only the first two levels come from the server. Both use the same endpoint and differ only in
 * the pid parameter.
 */
public class AddressDataSource implements a_2 {

    @Override
    public void a(a_3<chihane.jdaddressselector.model.Province> callback) {
        // Each request gets a fresh list, filled later by the response callback, so results from
        // earlier requests never mix in.
        final List<chihane.jdaddressselector.model.Province> list = new ArrayList<>();
        OkGo.<String>post("https://api.mall.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", "0")
                .execute(new TopCategoryCallback(this, callback, list));
    }

    @Override
    public void a(int parentId, a_3<chihane.jdaddressselector.model.City> callback) {
        final List<chihane.jdaddressselector.model.City> list = new ArrayList<>();
        OkGo.<String>post("https://api.mall.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", parentId)
                .execute(new SubCategoryCallback(this, list, callback));
    }

    @Override
    public void b(int parentId, a_3<chihane.jdaddressselector.model.County> callback) {
        // The third and fourth levels are never fetched; null is passed back at once.
        callback.c(null);
    }

    @Override
    public void c(int parentId, a_3<chihane.jdaddressselector.model.Street> callback) {
        callback.c(null);
    }

}
