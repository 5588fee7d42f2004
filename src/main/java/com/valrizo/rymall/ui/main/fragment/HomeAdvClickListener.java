/*
 * Opens the product list for a tapped ad tile, sending that ad's id as the "pid" extra.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.product.activity.ProductListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class HomeAdvClickListener extends OnItemClickListener {

    final HomeFragment fragment;

    HomeAdvClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, ProductListActivity.class);
        // The position indexes fragment.advList, the same list HomeDataCallback hands to
        // topImagesAdapter, so tile and ad match.
        intent.putExtra("pid", fragment.advList.get(position).id);
        fragment.startActivity(intent);
    }
}
