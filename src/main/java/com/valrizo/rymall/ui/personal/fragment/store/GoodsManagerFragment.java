/*
 * Shows a paged, pull-to-refresh list of store goods for the status label passed to newInstance,
 * and runs shelf and delete actions on a chosen item. loadGoods posts the token, that label, a
 * page size of 15 and the current page to GoodsListCallback. The listener and callback classes
 * created here all receive this fragment, through which page, goodsList and goodsAdapter are
 * shared. The action dialog reports the chosen index to onPositive, which sends a request for the
 * row at selectedPosition. Loading starts when the page becomes visible, or when a login event
 * arrives while it is visible.
 */
package com.valrizo.rymall.ui.personal.fragment.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.store.GoodsManagerAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsManagerFragment extends Fragment
    implements AlertHelper.IndexedClickCallback {

    /**
     * Action indexes reported by the dialog; onPositive tests only the first two and treats every
     * other index as delete.
     */
    static final int OFF_SHELF_ACTION = 0;
    static final int ON_SHELF_ACTION = 1;
    static final int DELETE_ACTION = 3;
    Context context;
    GoodsManagerAdapter goodsAdapter;
    /**
     * Handed to goodsAdapter in initView; each action request reads the item id at
     * selectedPosition from this list.
     */
    List<Store.GoodsList.ListBean> goodsList;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View rootView;
    AlertHelper actionDialog;
    /**
     * Together with loadedOnce, gates the first load that setUserVisibleHint triggers.
     */
    private boolean lazyLoadEnabled;
    private boolean loadedOnce;
    /**
     * Page to request next, counted from 1; reset to 1 before a first load or a reload triggered
     * by an event.
     */
    int page;
    /**
     * Row that a confirmed dialog action applies to; it starts at -1 and must be a valid index
     * into goodsList before onPositive runs.
     */
    int selectedPosition;
    /**
     * Status label sent with every list request; only newInstance sets it, so a fragment built
     * with the plain constructor sends 0.
     */
    private int status;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    public GoodsManagerFragment() {
        goodsList = new ArrayList<>();
        page = 1;
        selectedPosition = -1;
        lazyLoadEnabled = true;
        loadedOnce = false;
    }

    public static GoodsManagerFragment newInstance(int i) {
        GoodsManagerFragment goodsmanagerfragment = new GoodsManagerFragment();
        goodsmanagerfragment.status = i;
        return goodsmanagerfragment;
    }

    /**
     * Posts the token and the selected item's id; GoodsDeleteCallback gets this fragment and its
     * activity to handle the reply.
     */
    private void deleteGoods() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=goods_del").params("token", UserSession.getInstance(getContext()).getToken()).params("id", goodsList.get(selectedPosition).id).execute(new GoodsDeleteCallback(this, getActivity()));
    }

    /**
     * Stops whichever indicator is running, pull-to-refresh or adapter load-more, so it can be
     * called after any response.
     */
    final void finishLoading() {
        if (ptrFrame.isRefreshing())
        {
            ptrFrame.refreshComplete();
        }
        if (goodsAdapter.isLoading())
        {
            goodsAdapter.loadMoreComplete();
        }
    }

    /**
     * Requests one page of 15 goods for the current status label and page; the reply goes to
     * GoodsListCallback.
     */
    final void loadGoods() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=lists").params("token", UserSession.getInstance(getContext()).getToken()).params("label", status).params("pagesize", 15).params("page", page).execute(new GoodsListCallback(this));
    }

    /**
     * Must run after ButterKnife has bound the views it uses; it also creates goodsAdapter and
     * actionDialog, which later calls depend on.
     */
    private void initView() {
        statusview.showLoading();
        statusview.setOnRetryClickListener(new GoodsRetryListener(this));
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new GoodsPtrHandler(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Gaps of colour f1f1f1 and thickness 30 go above the first row, between rows and below
        // the last row.
        recyclerView.addItemDecoration((new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(getContext())).color("#f1f1f1").thickness(30).firstLineVisible(true).lastLineVisible(true).create());
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        goodsAdapter = new GoodsManagerAdapter(goodsList);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnLoadMoreListener(new GoodsLoadMoreListener(this), recyclerView);
        actionDialog = new AlertHelper(getContext());
        // Dialog button presses come back to onPositive and onNegative on this fragment.
        actionDialog.setIndexedListener(this);
        recyclerView.addOnItemTouchListener(new GoodsItemChildClickListener(this));
        recyclerView.addOnItemTouchListener(new GoodsItemClickListener(this));
    }

    /**
     * Posts the token and the selected item's id; the reply is handled by GoodsReloadCallback,
     * whereas takeOffShelf uses GoodsRefreshCallback.
     */
    private void putOnShelf() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=goods_shangjia").params("token", UserSession.getInstance(getContext()).getToken()).params("id", goodsList.get(selectedPosition).id).execute(new GoodsReloadCallback(this, getActivity()));
    }

    private void takeOffShelf() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Store&a=goods_xiajia").params("token", UserSession.getInstance(getContext()).getToken()).params("id", goodsList.get(selectedPosition).id).execute(new GoodsRefreshCallback(this, getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNegative(int i) {
    }

    // 0 takes the item off the shelf, 1 puts it on, anything else deletes it
    @Override
    public void onPositive(int i) {
        // Every branch reads selectedPosition; for example, index 2 and index 3 both reach
        // deleteGoods.
        if (i == OFF_SHELF_ACTION)
        {
            takeOffShelf();
        } else
        if (i == ON_SHELF_ACTION)
        {
            putOnShelf();
            return;
        } else
        {
            deleteGoods();
            return;
        }
    }

    @Override
    public void setUserVisibleHint(boolean flag) {
        super.setUserVisibleHint(flag);
        // Loads page 1 only while lazy loading is on, the page is now visible and loadedOnce is
        // still false.
        if (lazyLoadEnabled && getUserVisibleHint() && !loadedOnce)
        {
            page = 1;
            loadGoods();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle) {
        // Inflated without a parent, so no layout params from a container are applied to the root
        // view.
        rootView = layoutinflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        context = rootView.getContext();
        // Subscribes to login events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(Events.LoginEvent loginevent) {
        // Only the visible page reloads from page 1, so hidden tabs keep the list they already
        // have.
        if (getUserVisibleHint())
        {
            page = 1;
            loadGoods();
        }
    }

}
