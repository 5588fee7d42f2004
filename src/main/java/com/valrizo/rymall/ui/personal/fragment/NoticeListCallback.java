/*
 * Applies the response for one page of notices, requested by the fragment at fragment.page. A
 * first page replaces the list and shows either the content or the empty view, while later pages
 * are appended to the adapter. When a later page fails through a network error, a parse exception
 * or a status other than "y", page is stepped back by one, so the next load-more asks for the same
 * page again. A first page that hits a network or parse error shows the no-network or error screen
 * instead. Every path calls completeLoading to stop the refresh or load-more indicator.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.valrizo.rymall.model.Home;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class NoticeListCallback extends com.lzy.okgo.callback.StringCallback
{

    final NoticeFragment fragment;

    NoticeListCallback(NoticeFragment noticefragment)
    {
        fragment = noticefragment;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> g)
    {
        super.onError(g);
        if (fragment.page == 1)
        {
            fragment.statusview.showNoNetwork();
        } else
        {
            // Undoes the increment made by the load-more listener, so a retry requests the same
            // page, e.g. a failed page 3 leaves page at 2.
            fragment.page--;
        }
        ToastUtils.showShort("\u7F51\u7EDC\u8BF7\u6C42\u5931\u8D25");
        fragment.completeLoading();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> g)
    {
        try
        {
            Home.NoticeList list = new Gson().fromJson(g.body(), Home.NoticeList.class);
            if ("y".equals(list.status))
            {
                if (fragment.page == 1)
                {
                    fragment.noticeList.clear();
                    // The parsed list becomes the fragment's list and is passed to the adapter as
                    // the same object, so click positions match the shown rows.
                    fragment.noticeList = list.list;
                    fragment.adapter.setNewData(fragment.noticeList);
                    // An empty first page returns early after showing the empty view and skips the
                    // last-page check below.
                    if (list.list.size() == 0)
                    {
                        fragment.statusview.showEmpty();
                        fragment.completeLoading();
                        return;
                    }
                    fragment.statusview.showContent();
                } else
                {
                    fragment.adapter.addData(list.list);
                }
                // last page reached
                if (list.page.now == list.page.page)
                {
                    // For example, with page.now 3 and page.page 3, the adapter is told there is
                    // nothing more to load.
                    fragment.adapter.loadMoreEnd();
                }
            } else
            {
                ToastUtils.showShort(list.msg);
                // A first page with a non-"y" status keeps page at 1 and leaves the status view as
                // it was.
                if (fragment.page > 1)
                {
                    fragment.page--;
                }
            }
            fragment.completeLoading();
        } catch (Exception exception)
        {
            // Any exception while parsing or applying the body is handled like a network error,
            // except that the error screen is shown instead of the no-network screen.
            if (fragment.page == 1)
            {
                fragment.statusview.showError();
            } else
            {
                fragment.page--;
            }
            fragment.completeLoading();
        }
    }
}
