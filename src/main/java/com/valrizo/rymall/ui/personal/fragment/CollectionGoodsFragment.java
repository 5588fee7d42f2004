/*
 * Shows the user's saved goods in a two-column grid and removes one after the user confirms.
 * onCreateView binds the views, then initView builds the grid, adapter, status view, dialog and
 * the touch, retry and refresh listeners, and starts the first loadData. Later loads come from
 * setUserVisibleHint, which reloads when the view exists, the page is visible and dataLoaded is
 * false. Both requests post the session token and pass their results to callback classes in this
 * package, which receive this fragment. A removal goes through the shared dialog: onOk calls
 * deleteCollect, which reads the entry at selectedPosition, so that index must point at a valid
 * entry before the dialog is confirmed.
 */
package com.valrizo.rymall.ui.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.CollectionGoodsAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionGoodsFragment extends Fragment implements AlertHelper.ConfirmCallback {


	private View rootView;
	Context context;
	AlertHelper dialog;
	/**
	 * The adapter is given this same list object, so a callback that fills or trims it and then
	 * notifies the adapter updates the grid.
	 */
	List<UserCenter.CollectGoods.ListBean> goodsList = new ArrayList<>();
	CollectionGoodsAdapter adapter;
	/**
	 * Index of the entry chosen for removal, where -1 means none. deleteCollect reads this index,
	 * so it has to be in the range 0 to size-1 by the time onOk runs.
	 */
	int selectedPosition = -1;
	/**
	 * Set in onCreateView, so a visibility change that arrives before the views are bound does not
	 * start a request.
	 */
	private boolean isViewCreated = false;
	private boolean dataLoaded = false;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Reload the list once the view exists and the page becomes visible
		if (isViewCreated && getUserVisibleHint() && !dataLoaded) {
			loadData();
		}
	}

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ptr_frame)
	PtrClassicFrameLayout ptrFrame;
	@BindView(R.id.statusview)
	MultipleStatusView statusview;


	public static CollectionGoodsFragment newInstance() {
		return new CollectionGoodsFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout_ attributes on the root element of the layout
		// are not applied.
		rootView = inflater.inflate(R.layout.view_recyclerview_margin16, null);
		// Binding has to happen before initView, which uses the bound recyclerView, ptrFrame and
		// statusview.
		ButterKnife.bind(this, rootView);
		context = rootView.getContext();
		isViewCreated = true;
		initView();
		return rootView;
	}

	private void initView() {
		// Two cells per row.
		recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
		recyclerView.setHasFixedSize(true);
		// Draws 2 px #f1f1f1 lines on all four sides of every cell, which gives each item a full
		// border.
		recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context).color("#f1f1f1")
				.thickness(2)
				.gridBottomVisible(true).gridLeftVisible(true)
				.gridRightVisible(true).gridTopVisible(true)
				.create()
		);
		adapter = new CollectionGoodsAdapter(goodsList);
		// The loading state stays up until a list callback switches the status view.
		statusview.showLoading();
		statusview.setOnRetryClickListener(new CollectionGoodsClickListener(this));
		// A single dialog is reused for every removal. This fragment receives its onOk and
		// onCancel.
		dialog = new AlertHelper(context);
		dialog.setConfirmListener(this);
		recyclerView.setAdapter(adapter);

		recyclerView.addOnItemTouchListener(new CollectionGoodsItemClickListener(this));
		recyclerView.addOnItemTouchListener(new CollectionGoodsChildClickListener(this));

		ptrFrame.disableWhenHorizontalMove(true);
		ptrFrame.setPtrHandler(new CollectionGoodsRefreshHandler(this));
		// The first request starts right after setup, so the grid fills without waiting for a
		// visibility change.
		loadData();
	}

	final void loadData() {
		OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=collectlist")
				.params("token", UserSession.getInstance(getContext()).getToken())
				.execute(new CollectionGoodsListCallback(this));
	}

	private void deleteCollect() {

		// The goods id is taken from the list before the request is sent. An index of -1 or one
		// past the end throws here.
		String goodsid = goodsList.get(selectedPosition).goodsid;
		OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=delcollect")
				.params("token", UserSession.getInstance(getContext()).getToken())
				.params("goods_id", goodsid)
				.execute(new CollectionGoodsRemoveCallback(this, getActivity()));
	}

	@Override
	public void onOk() {
		deleteCollect();
	}

	@Override
	public void onCancel() {

	}
}
