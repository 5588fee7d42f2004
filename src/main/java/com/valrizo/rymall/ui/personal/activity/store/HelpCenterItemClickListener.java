/*
 * Opens WebActivity for a tapped help-center row and passes the row's title and url as the "title"
 * and "link" extras.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class HelpCenterItemClickListener extends OnItemClickListener {

    final StoreHelpCenterActivity activity;

    HelpCenterItemClickListener(StoreHelpCenterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int i) {
        // Header rows hold only a section name, so tapping them does nothing. Position i is used
        // directly on helpCenterList, which must be the same list the adapter shows.
        if (!activity.helpCenterList.get(i).isHeader){
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("title", activity.helpCenterList.get(i).title);
            intent.putExtra("link", activity.helpCenterList.get(i).url);
            activity.startActivity(intent);
        }
    }
}
