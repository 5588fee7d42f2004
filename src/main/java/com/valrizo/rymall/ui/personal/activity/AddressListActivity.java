/*
 * Lists the user's delivery addresses in a RecyclerView and lets the user add an entry or, after
 * confirming, delete one. initView sets up the toolbar and subscribes to EventBus. It then builds
 * the list with an adapter over the addresses field, attaches item touch listeners and a retry
 * listener that each receive this activity, shows the loading state and posts the first list
 * request. A ShowEvent triggers a reload, and the confirm dialog's OK button deletes the entry at
 * position. The subscription lasts until onDestroy.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.AddressListAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends AppCompatActivity implements AlertHelper.ConfirmCallback{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * The adapter is constructed with this same list object.
     */
    List<UserCenter.AddressList.ListBean> addresses=new ArrayList<>();
    AddressListAdapter adapter;
    AlertHelper confirmDialog;
    public static final int FLAG_PICK = 0;
    public static final int FLAG_MANAGE = 1;
    /**
     * This is the index that deleteAddress sends; it must point into the current list when onOk
     * runs.
     */
    int position;
    /**
     * If the intent has no "flag" extra, the value stays FLAG_MANAGE.
     */
    int flag=FLAG_MANAGE;//由intent设置传进来


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_recyclerview_norefresh);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("收货地址");
        txfunc.setText("添加地址");
        flag=getIntent().getIntExtra("flag",flag);
        // Registration happens here and is undone in onDestroy. EventBus throws if the same
        // instance registers twice, so initView must run only once per instance.
        EventBus.getDefault().register(this);
        confirmDialog=new AlertHelper(this);
        confirmDialog.setConfirmListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws separators of color #f1f1f1 and thickness 2 between rows only, with none above the
        // first row or below the last.
        recyclerView.addItemDecoration(new com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration.Builder(this)
                .color("#f1f1f1")
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness(2)
                .create());
        recyclerView.setHasFixedSize(true);
        adapter=new AddressListAdapter(addresses);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new AddressItemClickListener(this));
        recyclerView.addOnItemTouchListener(new AddressItemChildClickListener(this));
        // Loading is shown before the request, so the status view has a state while the response
        // is pending.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new RetryClickListener(this));
        loadAddressList();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's contents are ignored; any ShowEvent reloads the full list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(Events.ShowEvent event){
        loadAddressList();
    }

    /**
     * Always opens the editor in add mode; editing an existing entry is not started from this
     * handler.
     */
    @OnClick(R.id.txfunc)
    public void onViewClicked() {
        Intent intent=new Intent(this,AddressEditActivity.class);
        intent.putExtra("flag",AddressEditActivity.FLAG_ADD);
        startActivity(intent);
    }

    /**
     * Only OK deletes; onCancel does nothing.
     */
    @Override
    public void onOk() {
        deleteAddress();
    }

    @Override
    public void onCancel() {

    }

    private void deleteAddress(){
        // Sends the id of the entry at position. An out-of-range position throws
        // IndexOutOfBoundsException before any request is made.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=deladdress")
                .params("token",UserSession.getInstance(this).getToken())
                .params("id",addresses.get(position).id)
                .execute(new DeleteAddressCallback(this));
    }

    /**
     * Also called by the event subscriber; each call posts a fresh request for the whole list.
     */
    final void loadAddressList(){
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=addresslist")
                .params("token",UserSession.getInstance(this).getToken())
                .execute(new AddressListCallback(this));
    }
}
