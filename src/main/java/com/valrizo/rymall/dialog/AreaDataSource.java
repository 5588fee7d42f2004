/*
 * Serves the selector's three address levels from one endpoint, keyed by the pid parameter.
 * Provinces are requested with pid 1, cities with the given pid and counties with the given cid.
 * Each request is posted asynchronously with a parsing callback that holds the receiver. Streets
 * get null right away, with no request.
 */
package com.valrizo.rymall.dialog;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据源
 */
public class AreaDataSource implements chihane.jdaddressselector.AddressProvider {
    // 省份
    @Override
    public void provideProvinces(chihane.jdaddressselector.AddressProvider.AddressReceiver<chihane.jdaddressselector.model.Province> result) {
        // A new list for each request, which ProvinceCallback fills when the response arrives.
        List<chihane.jdaddressselector.model.Province> list = new ArrayList<>();
        String url = "https://api.mall.example/index.php?m=jason&c=public&a=getAreaitem";
        OkGo.post(url)
                .params("pid", "1").execute(new ProvinceCallback(this, list, result));
    }

    // 城市
    @Override
    public void provideCitiesWith(int pid, chihane.jdaddressselector.AddressProvider.AddressReceiver<chihane.jdaddressselector.model.City> result) {
        List<chihane.jdaddressselector.model.City> list = new ArrayList<>();
        String url = "https://api.mall.example/index.php?m=jason&c=public&a=getAreaitem";
        OkGo.post(url)
                .params("pid", pid).execute(new CityCallback(this, list, result));

    }

    // 区县
    @Override
    public void provideCountiesWith(int cid, chihane.jdaddressselector.AddressProvider.AddressReceiver<chihane.jdaddressselector.model.County> result) {
        List<chihane.jdaddressselector.model.County> list = new ArrayList<>();
        String url = "https://api.mall.example/index.php?m=jason&c=public&a=getAreaitem";
        OkGo.post(url)
                .params("pid", cid).execute(new AreaCallback(this, list, result));

    }

    // 街道：不提供
    @Override
    public void provideStreetsWith(int did, chihane.jdaddressselector.AddressProvider.AddressReceiver<chihane.jdaddressselector.model.Street> result) {
        // Sending null at once, with no network call, is how this provider answers the street
        // level.
        result.send(null);
    }
}
