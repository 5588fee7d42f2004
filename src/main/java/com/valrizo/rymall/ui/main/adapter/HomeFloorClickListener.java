/*
 * A click listener that starts ProductListActivity from the context it was built with, sending
 * categoryId as the "pid" extra.
 */
package com.valrizo.rymall.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.product.activity.ProductListActivity;

/**
 * Opens a home floor's category, its id going out as pid.
 */
class HomeFloorClickListener implements View.OnClickListener {
    final Context context;
    final String categoryId;

    HomeFloorClickListener(Context context, String categoryId) {
        this.context = context;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, ProductListActivity.class);
        // The id is sent as given, so a null id arrives as a null pid.
        intent.putExtra("pid", categoryId);
        context.startActivity(intent);
    }
}
