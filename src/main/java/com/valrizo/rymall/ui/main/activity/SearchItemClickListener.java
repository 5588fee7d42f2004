/*
 * Handles a tap on a search keyword. When the activity's source is 0, it opens
 * SearchGoodsListActivity with the keyword as the "keywords" extra. For any other source, it posts
 * a SortData.FlagItem carrying the keyword and that source on the default EventBus, then finishes
 * the search screen. The soft keyboard is hidden in both cases.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.ui.product.activity.SearchGoodsListActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

class SearchItemClickListener extends OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.activity.source == 0) {
            Intent intent = new Intent(this.activity, SearchGoodsListActivity.class);
            // The keyword is read by position from the activity's keywords list.
            intent.putExtra("keywords", this.activity.keywords.get(position));
            this.activity.startActivity(intent);
        } else {
            // hand the keyword back to the screen that opened the search
            EventBus.getDefault().post(new SortData.FlagItem(this.activity.keywords.get(position), this.activity.source));
            this.activity.finish();
        }
        // This also runs after finish(), because finish() only schedules the close and the
        // activity is still usable here.
        KeyboardUtils.hideSoftInput(this.activity);
    }
}
