/*
 * Opens the web page behind a tapped notice: the handler reads the fragment's shared notice list
 * at the tapped position and starts WebActivity with that item's link and a fixed title string.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class NoticeItemClickListener extends OnItemClickListener {
    final NoticeFragment fragment;

    NoticeItemClickListener(NoticeFragment noticefragment) {
        fragment = noticefragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter basequickadapter, View view, int i) {
        Intent intent = new Intent(fragment.context, WebActivity.class);
        intent.putExtra("title", "\u6700\u65B0\u901A\u77E5");
        // The position indexes noticeList directly, so that list must hold the rows the adapter
        // shows; on a first page, NoticeListCallback gives the adapter this same list object.
        intent.putExtra("link", fragment.noticeList.get(i).link_url);
        fragment.startActivity(intent);
    }
}
