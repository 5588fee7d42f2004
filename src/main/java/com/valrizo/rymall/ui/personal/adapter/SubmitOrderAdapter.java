/*
 * Binds the order-confirmation row for each store: name, count with subtotal, freight and a nested
 * read-only list of that store's items through SubmitOrderItemAdapter. Each row's note field gets
 * an EditContentWatcher tied to that row's store, and the watcher is swapped on every bind so a
 * recycled field never feeds text into another store's data.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubmitOrderAdapter extends BaseQuickAdapter {
    private SubmitOrderItemAdapter itemAdapter;
    private RecyclerView recyclerViewGoods;
    private EditText editContent;

    public SubmitOrderAdapter(List list) {
        super(R.layout.item_submit_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSubmitStore(helper, (ShopCar.ShopCarList.StoreListBean) item);
    }

    protected void bindSubmitStore(BaseViewHolder holder,final ShopCar.ShopCarList.StoreListBean bean) {
        holder.setText(R.id.txStoreName, bean.company_name)
                .setText(R.id.txNum, "共" + bean.goods_num + "件商品，小计：")
                .setText(R.id.txMoney, "¥" + bean.count_price)
                .setText(R.id.txDeliver, "¥" + bean.yunfei);
        recyclerViewGoods = holder.itemView.findViewById(R.id.recyclerViewGoods);
        editContent = holder.itemView.findViewById(R.id.editContent);
        // The current watcher is kept as a view tag under the field's own id, so a rebind can find
        // and remove it; otherwise watchers would pile up on recycled views and one edit would
        // reach several stores.
        Object oldWatcher = editContent.getTag(R.id.editContent);
        if (oldWatcher instanceof TextWatcher) {
            editContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Added outside the try block, so the note field is wired even if the list setup below
        // fails.
        TextWatcher watcher = new EditContentWatcher(this,bean);
        editContent.addTextChangedListener(watcher);
        editContent.setTag(R.id.editContent, watcher);
        try {
            ViewGroup.LayoutParams layoutParams = recyclerViewGoods.getLayoutParams();
            // Fits all items at 76dp each, e.g. 2 items give 152dp in pixels.
            layoutParams.height = bean.store_carts.size() * SizeUtils.dp2px(76);
            recyclerViewGoods.setLayoutParams(layoutParams);
            recyclerViewGoods.setFocusable(false);
            recyclerViewGoods.setFocusableInTouchMode(false);
            recyclerViewGoods.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            recyclerViewGoods.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(holder.itemView.getContext())
                    .color("#f1f1f1")
                    .thickness(1)
                    .firstLineVisible(false)
                    .lastLineVisible(false)
                    .create());
            itemAdapter = new SubmitOrderItemAdapter(bean.store_carts);
            recyclerViewGoods.setAdapter(itemAdapter);
        } catch (Exception e) {
            // On failure the trace is printed and the goods list is left unset.
            e.printStackTrace();
        }
    }
}
