/*
 * Shows the user's messages in a single-column list. newInstance stores the token both in a field
 * and in the arguments bundle. loadMessages falls back to the bundle when the field is null, which
 * is the case for any instance built without newInstance, such as one the system recreates.
 * initView sets up the list, touch, refresh and retry listeners but sends no request. Loads start
 * from setUserVisibleHint when the page is visible and dataLoaded is false, or from the package's
 * helper classes, which receive this fragment.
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
import com.valrizo.rymall.ui.personal.adapter.MessageAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {


	private View rootView;
	Context context;
	MessageAdapter adapter;
	/**
	 * The adapter shares this list object, so changes made by the callback show up after the
	 * adapter is notified.
	 */
	List<UserCenter.MessageList.ListBean> messageList = new ArrayList<>();
	/**
	 * Starts true and is never changed in this class, so whether a load starts depends only on the
	 * visibility hint and dataLoaded.
	 */
	private boolean isViewCreated = true;
	private boolean dataLoaded = false;
	private String token;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isViewCreated && getUserVisibleHint() && !dataLoaded) {
			loadMessages();
		}
	}

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ptr_frame)
	PtrClassicFrameLayout ptrFrame;
	@BindView(R.id.statusview)
	MultipleStatusView statusview;

	public static MessageFragment newInstance(String token) {
		MessageFragment fragment = new MessageFragment();
		Bundle args = new Bundle();
		// Fragment arguments are restored when the system recreates a fragment, but the token
		// field is not. The bundle copy is what loadMessages falls back on.
		args.putString("token", token);
		fragment.setArguments(args);
		fragment.token = token;
		return fragment;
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
		adapter = new MessageAdapter(messageList);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnItemTouchListener(new MessageItemClickListener(this));
		ptrFrame.disableWhenHorizontalMove(true);
		ptrFrame.setPtrHandler(new MessageRefreshHandler(this));

		// Loading is shown until the list callback updates the status view.
		statusview.showLoading();
		statusview.setOnRetryClickListener(new MessageRetryListener(this));
	}


	final void loadMessages() {
		// The bundle is read only when the field is empty and arguments exist. After one read, the
		// field holds the value for later calls.
		if (token == null && getArguments() != null) {
			token = getArguments().getString("token");
		}
		OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=getMsg")
				.params("token", token)
				.execute(new MessageListCallback(this));
	}
}
