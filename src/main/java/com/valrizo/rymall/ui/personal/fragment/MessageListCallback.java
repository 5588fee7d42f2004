/*
 * Handles the reply to a message list request. A "y" status replaces messageList and shows the
 * empty or content state. Any other status shows the error state and toasts the server message.
 */
package com.valrizo.rymall.ui.personal.fragment;

import com.valrizo.rymall.model.UserCenter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class MessageListCallback extends com.lzy.okgo.callback.StringCallback {
    final MessageFragment fragment;

    MessageListCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            UserCenter.MessageList result = new Gson().fromJson(response.body(), UserCenter.MessageList.class);
            if ("y".equals(result.status)) {
                fragment.messageList.clear();
                fragment.messageList = result.list;
                fragment.adapter.setNewData(fragment.messageList);

                if (fragment.messageList.size() == 0) {
                    fragment.statusview.showEmpty();
                } else fragment.statusview.showContent();
            } else {
                ToastUtils.showShort(result.msg);
                fragment.statusview.showError();
            }
        } catch (Exception e) {
            // A parse exception shows the error state on the status view.
            e.printStackTrace();
            fragment.statusview.showError();
        }
        // ptrFrame is checked for null here, unlike in the collection callbacks, so the reply is
        // handled even when the fragment has no refresh frame.
        if (fragment.ptrFrame != null && fragment.ptrFrame.isRefreshing())
            fragment.ptrFrame.refreshComplete();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        // A transport failure only toasts and leaves the status view as it was, where the
        // collection lists switch to the no-network state.
        ToastUtils.showShort("网络请求失败");
        if (fragment.ptrFrame != null && fragment.ptrFrame.isRefreshing())
            fragment.ptrFrame.refreshComplete();
    }
}
