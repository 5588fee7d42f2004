/*
 * Opens the in-app web screen for a tapped message row, with a fixed title and the row's link as
 * the "link" extra; the position indexes the fragment's messageList, which has to match the
 * adapter's rows.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MessageItemClickListener extends OnItemClickListener {
    final MessageFragment fragment;

    MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, WebActivity.class);
        intent.putExtra("title", "消息");
        intent.putExtra("link", fragment.messageList.get(position).link);
        fragment.startActivity(intent);
    }
}
