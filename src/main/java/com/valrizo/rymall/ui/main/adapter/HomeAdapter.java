/*
 * Renders the home list from MultipleItem rows, choosing a layout by row type and filling floor
 * rows from the Home.Index given to setHomeData. getItemViewType returns the base adapter's own
 * nonzero types unchanged and otherwise returns the row's item type. onCreateViewHolder maps types
 * 1 to 4 to layouts and sets up each floor holder's goods grid once. convert fills the strip of
 * floor names and the floor rows. setHomeData has to be called before rows of type 2 or 3 are
 * bound, because convert reads homeData.louceng.list for them.
 */
package com.valrizo.rymall.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.model.MultipleItem;
import com.valrizo.rymall.ui.product.adapter.ProductAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The home list under the header. Row types: 1 the floors' title, 2 a strip with every floor's
 * name, 3 one floor (name, picture, goods), 4 the bottom row. Floor and goods taps open the
 * floor's category and the goods.
 */
public class HomeAdapter extends BaseQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Used to inflate views, load pictures with Glide and build the click listeners that start
     * screens.
     */
    private Context context;
    /**
     * Null until setHomeData is called; convert dereferences it for rows of type 2 and 3.
     */
    private Home.Index homeData;

    public HomeAdapter(List<MultipleItem> data, Context context) {
        // The bottom-row layout is the base class's default layout, used for view types that the
        // switch in onCreateViewHolder does not handle.
        super(R.layout.home_item4_bottom, data);
        this.context = context;
    }

    public void setHomeData(Home.Index homeData) {
        this.homeData = homeData;
    }

    @Override
    public int getItemViewType(int position) {
        // A nonzero base type marks a header, footer, load-more or empty row and is returned
        // unchanged.
        int type = super.getItemViewType(position);
        if (type != 0) {
            return type;
        }
        // The adapter position is shifted by the header count; with one header, position 3 reads
        // data item 2.
        return getData().get(position - getHeaderLayoutCount()).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                return new BaseViewHolder(inflater.inflate(R.layout.home_item1_title, parent, false));
            case 2:
                return new BaseViewHolder(inflater.inflate(R.layout.home_item2_floors, parent, false));
            case 3: {
                BaseViewHolder holder = new BaseViewHolder(inflater.inflate(R.layout.home_item3_floor, parent, false));
                RecyclerView goods = holder.getView(R.id.recyclerViewGoods);
                // Floor goods are laid out in three columns, and nested scrolling is off so the
                // outer list does the scrolling.
                goods.setLayoutManager(new GridLayoutManager(context, 3));
                goods.setNestedScrollingEnabled(false);
                // The touch listener is added only when the holder is created, so rebinding a
                // recycled holder does not stack listeners.
                goods.addOnItemTouchListener(new HomeFloorGoodsClickListener(context));
                return holder;
            }
            case 4:
                return new BaseViewHolder(inflater.inflate(R.layout.home_item4_bottom, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        if (item.getItemType() == 2) {
            LinearLayout floors = helper.getView(R.id.layFloors);
            // A recycled holder still has the names from its earlier bind, so they are removed
            // first; without this, names would repeat.
            floors.removeAllViews();
            for (Home.Index.Louceng.Data floor : homeData.louceng.list) {
                TextView name = (TextView) LayoutInflater.from(context).inflate(R.layout.home_item2_floor_name, floors, false);
                name.setText(floor.name);
                // Each name opens its own floor's category.
                name.setOnClickListener(new HomeFloorClickListener(context, floor.id));
                floors.addView(name);
            }
        } else if (item.getItemType() == 3) {
            // Rows 1 and 2 come before the floors, so floor i is row i + 2.
            Home.Index.Louceng.Data floor = homeData.louceng.list.get(getData().indexOf(item) - 2);
            helper.setText(R.id.txFloorName, floor.name);
            // The "more" view, the picture and the names in the strip all open the same category.
            helper.getView(R.id.txMore).setOnClickListener(new HomeFloorClickListener(context, floor.id));
            ImageView picture = helper.getView(R.id.imgFloor);
            picture.setOnClickListener(new HomeFloorClickListener(context, floor.id));
            // A gray color fills the picture while it loads and if loading fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.colorGrayBackGround)
                    .error(R.color.colorGrayBackGround);
            Glide.with(context).load(floor.pic).apply(options).into(picture);
            RecyclerView goods = helper.getView(R.id.recyclerViewGoods);
            // A new ProductAdapter is set on every bind, so a recycled holder shows this floor's
            // goods rather than the goods of its previous floor.
            goods.setAdapter(new ProductAdapter(floor.goods, 0));
        }
    }
}
