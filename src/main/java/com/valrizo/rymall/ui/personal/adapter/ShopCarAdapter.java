/*
 * Binds one shopping-cart row per store, with the store name, item count and total in the header
 * and a nested list of that store's items built by ShopCarItemAdapter. The store checkbox and the
 * item add/reduce taps are not handled here; ShopCarCheckListener and ShopCarChildClickListener
 * turn them into EventBus events that carry the store's adapter position, so the subscriber must
 * change the data and refresh.
 */
package com.valrizo.rymall.ui.personal.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopCarAdapter extends BaseQuickAdapter {
    private List<ShopCar.ShopCarList.StoreListBean> storeList;
    /**
     * Each bind overwrites these fields, so they refer only to the most recently bound row.
     */
    private ShopCarItemAdapter itemAdapter;
    private RecyclerView recyclerView;
    private CheckBox checkGroup;

    public ShopCarAdapter(List storeList) {
        super(R.layout.item_shopcar_header, storeList);
        this.storeList = storeList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStore(helper, (ShopCar.ShopCarList.StoreListBean) item);
    }

    protected void bindStore(BaseViewHolder holder, ShopCar.ShopCarList.StoreListBean bean) {
        // This holder is never recycled, so each store row keeps its own nested list and
        // listeners.
        holder.setIsRecyclable(false);
        holder.setText(R.id.txShopName, bean.company_name)
                .setText(R.id.txNum, "共" + bean.store_count.goods_num + "件商品")
                .setText(R.id.txPrice, "合计：¥" + bean.store_count.count_price);
        recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        try {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // Sizes the nested list to fit all its items at 76dp each, e.g. 3 items give 228dp in
            // pixels.
            layoutParams.height = bean.store_carts.size() * SizeUtils.dp2px(76);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(holder.itemView.getContext())
                    .color("#f1f1f1")
                    .thickness(1)
                    .firstLineVisible(false)
                    .lastLineVisible(false)
                    .create());
            // The store position is captured at bind time and handed to the child rows so that
            // their check events can name this store.
            itemAdapter = new ShopCarItemAdapter(bean.store_carts,holder.getAdapterPosition());
            recyclerView.setAdapter(itemAdapter);
            checkGroup = holder.itemView.findViewById(R.id.checkGroup);
            // The state is applied before the listener is attached, so the first bind posts no
            // event.
            if (bean.ischeck) {
                checkGroup.setChecked(true);
            } else {
                checkGroup.setChecked(false);
            }
            checkGroup.setOnCheckedChangeListener(new ShopCarCheckListener(this,holder));
            recyclerView.addOnItemTouchListener(new ShopCarChildClickListener(this,holder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
