/*
 * When the status view's retry button is tapped, shows the loading state and reloads the notices
 * starting again from page 1.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.view.View;

class NoticeRetryListener implements View.OnClickListener
{

    final NoticeFragment fragment;

    NoticeRetryListener(NoticeFragment noticefragment)
    {
        fragment = noticefragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.statusview.showLoading();
        fragment.page = 1;
        fragment.loadNotices();
    }
}
