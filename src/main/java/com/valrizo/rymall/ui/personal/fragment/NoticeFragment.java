/*
 * Pages through notices from the getNewslist endpoint in a single-column list. setUserVisibleHint
 * resets page to 1 and calls loadNotices when the page is visible and dataLoaded is false.
 * initView registers the item click, load-more, refresh and retry listeners, each built with this
 * fragment, but sends no request itself. Unlike the other lists here, loadNotices sends no token,
 * only a fixed pid of 7, a page size of 15 and the current page. NoticeListCallback handles the
 * reply, and completeLoading stops whichever indicator is active.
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
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.ui.main.adapter.NoticeAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends Fragment {


	private View rootView;
	/**
	 * Starts true and is never changed in this class, so only the visibility hint and dataLoaded
	 * gate the load.
	 */
	private boolean isViewCreated = true;
	private boolean dataLoaded = false;
	Context context;
	NoticeAdapter adapter;
	List<Home.NoticeList.Data> noticeList = new ArrayList<>();

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isViewCreated && getUserVisibleHint() && !dataLoaded) {
			// Resetting page makes a visibility-triggered load start again from the first page.
			page = 1;
			loadNotices();
		}
	}

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ptr_frame)
	PtrClassicFrameLayout ptrFrame;
	@BindView(R.id.statusview)
	MultipleStatusView statusview;
	/**
	 * Page number sent with each request, starting at 1. setUserVisibleHint above uses it even
	 * though it is declared here, which is fine because Java field order does not matter to
	 * methods.
	 */
	int page = 1;


	public static NoticeFragment newInstance() {
		return new NoticeFragment();
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout_ attributes are not applied.
		rootView = inflater.inflate(R.layout.view_recyclerview, null);
		ButterKnife.bind(this, rootView);
		context = rootView.getContext();
		initView();
		return rootView;
	}

	private void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setHasFixedSize(true);
		adapter = new NoticeAdapter(noticeList);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnItemTouchListener(new NoticeItemClickListener(this));
		// The load-more listener is attached after setAdapter here, with the same recycler view
		// passed in.
		adapter.setOnLoadMoreListener(new NoticeLoadMoreListener(this), recyclerView);

		ptrFrame.disableWhenHorizontalMove(true);
		ptrFrame.setPtrHandler(new NoticeRefreshHandler(this));

		statusview.showLoading();
		statusview.setOnRetryClickListener(new NoticeRetryListener(this));
	}

	final void loadNotices() {

		OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=getNewslist")
				.params("pid", 7)
				.params("pagesize", 15)
				.params("page", page)
				.execute(new NoticeListCallback(this));
	}

	// Ends both the pull-to-refresh and the load-more indicators
	final void completeLoading() {
		// Each indicator is finished only if it is running, so one call covers both a pull refresh
		// and a load-more.
		if (ptrFrame.isRefreshing()) {
			ptrFrame.refreshComplete();
		}

		if (adapter.isLoading()) {
			adapter.loadMoreComplete();
		}
	}
}
