/*
 * Opens SearchActivity from the fragment on any click this listener gets, with 0 as the "source"
 * extra.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.main.activity.SearchActivity;

class HomeSearchClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeSearchClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, SearchActivity.class);
        intent.putExtra("source", 0);
        fragment.startActivity(intent);
    }
}
