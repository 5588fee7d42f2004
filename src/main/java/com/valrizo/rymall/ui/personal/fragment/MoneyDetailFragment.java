/*
 * Pages through the user's account log, filtered by the flag and logType given to newInstance.
 * setUserVisibleHint resets page to 1 and calls loadData when the page is visible and dataLoaded
 * is false. initView wires the load-more listener, refresh handler and retry listener, each built
 * with this fragment, but sends no request itself. loadData posts the token, a page size of 15,
 * the current page, account_type=flag and type=logType, and MoneyDetailListCallback handles the
 * reply. completeLoading ends whichever indicator is running, so a callback can call it after any
 * result.
 */
package com.valrizo.rymall.ui.personal.fragment;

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
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.MoneyDetailAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailFragment extends Fragment {


	private View rootView;
	private Context context;

	MoneyDetailAdapter adapter;
	/**
	 * Page number sent as-is in each request, starting at 1.
	 */
	int page = 1;
	List<UserCenter.AccountLogList.ListBean> moneyList = new ArrayList<>();
	/**
	 * Starts true and is not changed here, so only the visibility hint and dataLoaded decide
	 * whether a load starts.
	 */
	private boolean isViewCreated = true;
	private boolean dataLoaded = false;
	/**
	 * Both flag and logType are set only by newInstance and are not saved in arguments, so an
	 * instance created any other way sends 0 for both.
	 */
	private int flag;
	private int logType;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isViewCreated && getUserVisibleHint() && !dataLoaded) {
			// Resetting page makes a visibility-triggered load fetch the first page rather than
			// the page where load-more stopped.
			page = 1;
			loadData();
		}
	}

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ptr_frame)
	PtrClassicFrameLayout ptrFrame;
	@BindView(R.id.statusview)
	MultipleStatusView statusview;

	public static MoneyDetailFragment newInstance(int flag, int logType) {
		MoneyDetailFragment fragment = new MoneyDetailFragment();
		fragment.flag = flag;
		fragment.logType = logType;
		return fragment;

	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with a null parent, so the root element's layout_ attributes are not applied.
		rootView = inflater.inflate(R.layout.view_recyclerview, null);
		ButterKnife.bind(this, rootView);
		context = rootView.getContext();
		initView();
		return rootView;
	}

	private void initView() {

		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setHasFixedSize(true);
		// Draws 2 px #f1f1f1 dividers between rows, with no line above the first row or below the
		// last.
		recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context).color("#f1f1f1")
				.lastLineVisible(false)
				.firstLineVisible(false)
				.thickness(2)
				.create()
		);

		adapter = new MoneyDetailAdapter(moneyList);

		statusview.showLoading();
		statusview.setOnRetryClickListener(new MoneyDetailRetryListener(this));

		// The load-more listener is given the recycler view and is registered before the adapter
		// is attached to it.
		adapter.setOnLoadMoreListener(new MoneyDetailLoadMoreListener(this), recyclerView);
		recyclerView.setAdapter(adapter);

		ptrFrame.disableWhenHorizontalMove(true);
		ptrFrame.setPtrHandler(new MoneyDetailRefreshHandler(this));
	}

	final void loadData() {

		OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=account_log")
				.params("token", UserSession.getInstance(getContext()).getToken())
				.params("pagesize", 15)
				.params("page", page)
				.params("account_type", flag)
				.params("type", logType)
				.execute(new MoneyDetailListCallback(this));
	}


	// Ends both the pull-to-refresh and the load-more indicators
	final void completeLoading() {
		// Each indicator is finished only if it is active, so ending a pull refresh leaves
		// load-more alone, and the reverse holds as well.
		if (ptrFrame.isRefreshing()) {
			ptrFrame.refreshComplete();
		}

		if (adapter.isLoading()) {
			adapter.loadMoreComplete();
		}
	}
}
