/*
 * Shows the account settings screen: it binds views, registers on the EventBus, requests the
 * user's info from the server and shows the local cache size. Row clicks route through
 * onViewClicked to the name, authentication, address and account-security screens. The cache row
 * instead opens a confirm dialog whose onOk clears the app cache and refreshes the size label. A
 * CancelEvent or UserInfoChangedEvent posted elsewhere triggers the same user-info request again
 * on the main thread. The activity stays registered from onCreate until onDestroy.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.event.personal.UserInfoChangedEvent;
import com.valrizo.rymall.session.CacheUtils;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ConfirmCallback so the cache dialog reports back through onOk and onCancel.
 */
public class SettingActivity extends AppCompatActivity implements AlertHelper.ConfirmCallback {

    private String mobile = "";
    /**
     * lv and name are package-private and start as "0" and empty; while lv is "0" the
     * authentication row opens AuthonrityActivity, and any other value opens
     * AuthonrityContentActivity.
     */
    String lv = "0";

    @BindView(R.id.img_UserIcon)
    RoundedImageView imgUserIcon;
    @BindView(R.id.tx_UserName)
    TextView txUserName;
    @BindView(R.id.txRealname)
    TextView txRealname;
    @BindView(R.id.txAuthontityStatus)
    TextView txAuthontityStatus;
    @BindView(R.id.tx_Cache)
    TextView txCache;

    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before initView, which dereferences toolbar, title and txCache;
        // registering before the first request lets events posted while it is in flight reach this
        // activity.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The toolbar's back arrow simply finishes this screen.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("设置");

        // A failure reading the cache size is only printed, leaving txCache's text unchanged.
        try {
            txCache.setText(CacheUtils.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadUserInfo();
    }

    @OnClick({R.id.lay_UserName, R.id.layAuthentication, R.id.layAddress, R.id.layAccountSafe, R.id.lay_Cache, R.id.lay_UserIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改昵称
            case R.id.lay_UserName:
                Intent intent = new Intent(SettingActivity.this, ChangeNameActivity.class);
                // Passes the current value of name, which stays empty unless something assigns it.
                intent.putExtra("nickName", name);
                startActivity(intent);
                break;
            //认证信息
            case R.id.layAuthentication:
                if ("0".equals(lv)) {
                    startActivity(new Intent(SettingActivity.this, AuthonrityActivity.class));
                } else {
                    startActivity(new Intent(SettingActivity.this, AuthonrityContentActivity.class));
                }
                break;
            //收货地址
            case R.id.layAddress:
                startActivity(new Intent(SettingActivity.this, AddressListActivity.class));
                break;
            //账户安全
            case R.id.layAccountSafe:
                startActivity(new Intent(SettingActivity.this, AccountSafeActivity.class));
                break;
            //清除缓存
            case R.id.lay_Cache:
                // A new dialog is built on each click; its callback is this activity, so
                // confirmation lands in onOk.
                AlertHelper dialog = new AlertHelper(SettingActivity.this);
                dialog.setConfirmListener(SettingActivity.this);
                dialog.showConfirm("确定要清除缓存吗？");
                break;
        }
    }

    private void loadUserInfo() {
        // The token comes from the stored user session, and the response is handled by
        // SettingUserInfoCallback, which is given this activity.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token",UserSession.getInstance(SettingActivity.this).getToken())
                .execute(new SettingUserInfoCallback(SettingActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it the bus would keep a reference to a
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Events.CancelEvent event) {
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoChangedEvent event) {
        loadUserInfo();
    }

    /**
     * Cancelling the cache dialog changes nothing.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onOk() {
        // Clears first, then recomputes, so the label shows the size left after clearing.
        CacheUtils.clearAppCache(SettingActivity.this);
        try {
            txCache.setText(CacheUtils.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These fields sit below the methods but are filled by the same ButterKnife.bind call in
     * onCreate.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lay_UserName)
    RelativeLayout layUserName;
    @BindView(R.id.layAuthentication)
    RelativeLayout layAuthentication;
    @BindView(R.id.layAddress)
    RelativeLayout layAddress;
    @BindView(R.id.layAccountSafe)
    RelativeLayout layAccountSafe;
    @BindView(R.id.lay_Cache)
    RelativeLayout layCache;
    @BindView(R.id.lay_UserIcon)
    RelativeLayout layUserIcon;
}
