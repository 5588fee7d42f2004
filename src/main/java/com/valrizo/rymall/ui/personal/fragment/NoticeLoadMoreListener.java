/*
 * When the notice adapter asks for more rows, advances the fragment's page by one and reloads;
 * NoticeListCallback steps page back if that load fails.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NoticeLoadMoreListener
    implements BaseQuickAdapter.RequestLoadMoreListener {

    final NoticeFragment fragment;

    NoticeLoadMoreListener(NoticeFragment noticefragment) {
        fragment = noticefragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page = fragment.page + 1;
        fragment.loadNotices();
    }
}
