/*
 * Shows the user's return records as a paged list with pull-to-refresh and load-more. initView
 * sets up the list, its divider and gesture handlers, then loadReturnList posts the token, the
 * current page and a page size of 15. The handler, listener and callback objects each receive the
 * activity, and the package-visible loadReturnList and finishRefresh are how they call back into
 * it. finishRefresh ends whichever loading indicator is running.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.store.ApplySaledListAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ApplySaledListActivity extends AppCompatActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ptr_frame)
	PtrClassicFrameLayout ptrFrame;
	@BindView(R.id.statusview)
	MultipleStatusView statusview;
	/**
	 * Backing list handed to the adapter.
	 */
	List<Order.AfterSaleList.ListBean> returnList = new ArrayList<>();
	ApplySaledListAdapter adapter;
	/**
	 * Starts at 1; loadReturnList sends whatever value it holds at call time.
	 */
	int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toolbar_recyclerview);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbar.setNavigationOnClickListener(new ApplySaledListBackClickListener(this));
		title.setText("退货记录");
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
		// Dividers of thickness 30 in #f1f1f1 between rows only, with none above the first row or
		// below the last.
		RecyclerView.ItemDecoration decoration = new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this)
				.color("#f1f1f1")
				.lastLineVisible(false)
				.firstLineVisible(false)
				.thickness(30)
				.create();
		recyclerView.addItemDecoration(decoration);
		adapter = new ApplySaledListAdapter(returnList);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnItemTouchListener(new ApplySaledListTouchListener(this));
		// Keeps horizontal swipes from starting a pull-to-refresh.
		ptrFrame.disableWhenHorizontalMove(true);
		ptrFrame.setPtrHandler(new ApplySaledRefreshHandler(this));
		adapter.setOnLoadMoreListener(new ApplySaledLoadMoreListener(this), recyclerView);
		loadReturnList();
	}

	/**
	 * final and package-private so the same-package callback and handler classes can call it.
	 */
	final void loadReturnList() {
		OkGo.post("https://api.mall.example/index.php?m=api&c=shop&a=return_list")
				.params("token", UserSession.getInstance(this).getToken())
				.params("page", page)
				.params("pagesize", 15).execute(new ApplySaledListCallback(this));
	}

	final void finishRefresh() {
		// Each indicator is stopped only if it is active, so this can be called after either a
		// refresh or a load-more.
		if (ptrFrame.isRefreshing()) {
			ptrFrame.refreshComplete();
		}
		if (adapter.isLoading()) {
			adapter.loadMoreComplete();
		}
	}
}
