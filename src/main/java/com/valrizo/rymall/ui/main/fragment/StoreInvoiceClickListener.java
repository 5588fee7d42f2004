/*
 * Opens WebActivity on a fixed invoice-sample page, passing the address as the "link" extra and
 * the screen title as "title".
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valrizo.rymall.ui.main.activity.WebActivity;

//查看发票示例
class StoreInvoiceClickListener implements View.OnClickListener {
    StoreInvoiceClickListener(MakeOrder_StoreFragment fragment) {
        this.fragment=fragment;
    }

    final MakeOrder_StoreFragment fragment;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, WebActivity.class);
        // The address is a constant here, so pointing at a different page means editing this
        // string.
        intent.putExtra("link", "http://api.store.example/index.php?m=goods&c=index&a=fapiao_demo");
        intent.putExtra("title", "发票示例");
        fragment.startActivity(intent);
    }
}
