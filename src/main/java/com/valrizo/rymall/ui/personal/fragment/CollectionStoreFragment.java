/*
 * Lists the user's saved stores in a single column and removes one after the user confirms.
 * initView builds the list, adapter, status view, dialog and listeners but sends no request. The
 * first loadData call comes from setUserVisibleHint once isViewCreated is set, the page is visible
 * and dataLoaded is false. loadData is package-private, so the listener and callback classes in
 * this package, each built with this fragment, can also reach it. On confirmation, onOk calls
 * deleteCollect, which sends the user_id of the entry at selectedPosition as the id parameter.
 * selectedPosition must therefore name a valid entry before the dialog is confirmed.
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
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.CollectionStoreAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionStoreFragment extends Fragment implements AlertHelper.ConfirmCallback {
  private View rootView;
  Context context;
  AlertHelper dialog;
  /**
   * The adapter holds this same list object, so a callback that changes it and notifies the
   * adapter changes what is shown.
   */
  List<UserCenter.CollectStore.ListBean> storeList = new ArrayList<>();
  CollectionStoreAdapter adapter;
  /**
   * Index of the store chosen for removal, where -1 means none. deleteCollect indexes the list
   * with this value.
   */
  int selectedPosition = -1;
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


  public static CollectionStoreFragment newInstance() {
    return new CollectionStoreFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent, so the layout_ attributes on the root element are not applied.
    rootView = inflater.inflate(R.layout.view_recyclerview, null);
    ButterKnife.bind(this, rootView);
    context = rootView.getContext();
    isViewCreated = true;
    initView();
    return rootView;
  }

  private void initView() {
    // Vertical single-column list.
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setHasFixedSize(true);
    // Draws 2 px #f1f1f1 dividers between rows only, because the lines before the first row and
    // after the last row are turned off.
    recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(context).color("#f1f1f1")
            .lastLineVisible(false)
            .firstLineVisible(false)
            .thickness(2)
            .create()
    );
    adapter = new CollectionStoreAdapter(storeList);
    recyclerView.setAdapter(adapter);
    // The loading state stays until a list callback changes it.
    statusview.showLoading();
    statusview.setOnRetryClickListener(new CollectionStoreRetryListener(this));
    dialog = new AlertHelper(context);
    dialog.setConfirmListener(this);

    // Both listeners see touches on the list, in the order they were added.
    recyclerView.addOnItemTouchListener(new CollectionStoreLongClickListener(this));
    recyclerView.addOnItemTouchListener(new CollectionStoreItemClickListener(this));
    ptrFrame.disableWhenHorizontalMove(true);
    ptrFrame.setPtrHandler(new CollectionStoreRefreshHandler(this));
  }

  final void loadData() {
    OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=collectlist_store")
            .params("token", UserSession.getInstance(getContext()).getToken())
            .execute(new CollectionStoreListCallback(this));
  }

  private void deleteCollect() {
    // The entry's user_id field is what the removal request sends as "id".
    String user_id = storeList.get(selectedPosition).user_id;
    OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=delcollectstore")
            .params("token", UserSession.getInstance(getContext()).getToken())
            .params("id", user_id)
            .execute(new CollectionStoreRemoveCallback(this, getActivity()));
  }

  @Override
  public void onOk() {
    deleteCollect();
  }

  @Override
  public void onCancel() {
  }
}
