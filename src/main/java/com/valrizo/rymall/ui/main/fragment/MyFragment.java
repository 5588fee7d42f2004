/*
 * Drives the "my account" tab: it shows the signed-in user's balances, order-status badges and
 * profile image, and routes each tap to a matching screen. onCreateView binds views, registers
 * with EventBus, builds the store-status dialog and attaches four badges. User info is fetched by
 * POST when the tab becomes visible or when a PositionEvent with position 4 arrives, and only
 * while a session token exists. Taps made without a token go to the login screen. Logout passes
 * through an AlertHelper confirm that calls back into onOk, and the store dialog's retry calls
 * onRetry to open store authentication.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events.PositionEvent;
import com.valrizo.rymall.dialog.AlertHelper;
import com.valrizo.rymall.dialog.CustomerServiceDialog;
import com.valrizo.rymall.dialog.StoreCheckingDialog;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.InviteActivity;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.ui.personal.activity.AddressListActivity;
import com.valrizo.rymall.ui.personal.activity.ApplySaledListActivity;
import com.valrizo.rymall.ui.personal.activity.AuthonrityActivity;
import com.valrizo.rymall.ui.personal.activity.AuthonrityContentActivity;
import com.valrizo.rymall.ui.personal.activity.CollectActivity;
import com.valrizo.rymall.ui.personal.activity.CommentActivity;
import com.valrizo.rymall.ui.personal.activity.LoadActivity;
import com.valrizo.rymall.ui.personal.activity.MessageActivity;
import com.valrizo.rymall.ui.personal.activity.MoneyDetailActivity;
import com.valrizo.rymall.ui.personal.activity.OrderActivity;
import com.valrizo.rymall.ui.personal.activity.SettingActivity;
import com.valrizo.rymall.ui.personal.activity.ShopCarActivity;
import com.valrizo.rymall.ui.personal.activity.TreasureActivity;
import com.valrizo.rymall.ui.personal.activity.VipCardActivity;
import com.valrizo.rymall.ui.personal.activity.VipUpdateActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreAuthorityActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 主界面-我的界面
 */

public class MyFragment extends Fragment implements
        AlertHelper.ConfirmCallback,
        StoreCheckingDialog.StoreCheckingListener{


    /**
     * 上下文对象
     */
    Context context;

    /**
     * 解绑
     */
    Unbinder unbinder;

    /**
     * 视图是否实例化
     */
    private boolean viewCreated = false;

    /**
     * 用户信息是否已经加载
     */
    private boolean userInfoLoaded = false;

    /**
     * 徽章View
     */
    List<Badge> badgeViews = new ArrayList<>();

    /**
     * 徽章背景
     */
    private int[] badgeBackgrounds = {R.drawable.circle_white_purpleborder_20dp,
            R.drawable.circle_white_redborder_20dp,
            R.drawable.circle_white_yellowborder_20dp,
            R.drawable.circle_white_greenborder_20dp};

    /**
     * 徽章颜色
     */
    private int[] badgeColors = {0xFFA172EE,
            0xFFFE4D7B,
            0xFFFFCF4C,
            0xFF8AD675};

    /**
     * onOk scrolls this to the top through a posted task after logout resets the header views.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Tapping the profile image opens settings like imgSetting does, and onOk reloads the default
     * avatar into it.
     */
    @BindView(R.id.imgHeader)
    RoundedImageView imgHeader;

    @BindView(R.id.imgMessage)
    ImageView imgMessage;
    @BindView(R.id.imgErCode)
    ImageView imgErCode;
    @BindView(R.id.txUserName)
    TextView txUserName;
    @BindView(R.id.txBigBao)
    TextView txBigBao;
    @BindView(R.id.txSmallBao)
    TextView txSmallBao;
    @BindView(R.id.txIntegral)
    TextView txIntegral;
    @BindView(R.id.txFuXiaoQuan)
    TextView txFuXiaoQuan;
    @BindView(R.id.imgPay)
    ImageView imgPay;
    @BindView(R.id.imgDelivery)
    ImageView imgDelivery;
    @BindView(R.id.imgFinish)
    ImageView imgFinish;
    @BindView(R.id.imgComment)
    ImageView imgComment;

    @BindView(R.id.layComment)
    RelativeLayout layComment;
    /**
     * The order here is the badge index used by initView: entry i gets badgeBackgrounds[i] and
     * badgeColors[i], and the loop reads entries 0 to 3, so the list must hold at least four
     * layouts.
     */
    @BindViews({R.id.layImgPay, R.id.layImgDelivery, R.id.layimgFinish, R.id.layimgComment})
    List<RelativeLayout> layoutList;

    @BindView(R.id.txPersonManager)
    TextView txPersonManager;
    @BindView(R.id.txStoreManager)
    TextView txStoreManager;
    @BindView(R.id.layAfterSale)
    RelativeLayout layAfterSale;
    @BindView(R.id.layVIPCard)
    RelativeLayout layVIPCard;
    @BindView(R.id.layAddress)
    RelativeLayout layAddress;
    @BindView(R.id.layErCode)
    RelativeLayout layErCode;
    @BindView(R.id.layShopCar)
    RelativeLayout layShopCar;
    @BindView(R.id.layCollect)
    RelativeLayout layCollect;
    @BindView(R.id.layVIPUpdate)
    RelativeLayout layVIPUpdate;
    @BindView(R.id.layAuthentication)
    RelativeLayout layAuthentication;
    @BindView(R.id.layAboutUs)
    RelativeLayout layAboutUs;
    @BindView(R.id.layCustomer)
    RelativeLayout layCustomer;
    @BindView(R.id.layExit)
    RelativeLayout layExit;
    @BindView(R.id.imgSetting)
    ImageView imgSetting;

    /**
     * 店铺认证对话框
     */
    StoreCheckingDialog selectionDialog;

    /**
     * 认证状态bean
     */
    UserCenter.StoreStatus storeStatus;

    /**
     * Takes no arguments and sets no Bundle, so every instance starts from the same field
     * defaults.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Once this is true, setUserVisibleHint may start network loads, because the bound views
        // and context are set in the next steps.
        viewCreated = true;
        // Binding must come before initView, which reads layoutList to attach badges.
        unbinder = ButterKnife.bind(this, view);
        // context is assigned here and not earlier, so the dialog, the badges and every later
        // request depend on onCreateView having run.
        context = view.getContext();
        initView();
        return view;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so each created view needs a matching destroy.
        EventBus.getDefault().register(this);
        //认证状态弹窗进行初始化
        selectionDialog = new StoreCheckingDialog(context);
        selectionDialog.setListener(this);
        //初始化徽章
        for (int i = 0; i < 4; i++) {
            badgeViews.add(new QBadgeView(context)
                    .bindTarget(layoutList.get(i))
                    .setBadgeNumber(0)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgeTextColor(badgeColors[i])
                    .setShowShadow(false)
                    .setBadgeBackground(getResources().getDrawable(badgeBackgrounds[i])));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewCreated) return;
        //若加载过或者未登录，则不加载数据
        if (getUserVisibleHint() && !userInfoLoaded
                && !"".equals(UserSession.getInstance(context).getToken())) {
            // The call is asynchronous, and MyUserInfoCallback gets a reference to this fragment
            // to handle the response.
            loadUserInfo();
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // The token goes as a form parameter, so an empty token is never sent because both callers
        // check for it first.
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=userinfo")
                .params("token", UserSession.getInstance(context).getToken())
                .execute(new MyUserInfoCallback(this));
    }


    @Override
    public void onDestroyView() {
        // Unbinding releases the ButterKnife view references. After this point no callback should
        // touch the bound views.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The annotation lists the click targets as raw integers, while the switch matches R.id
     * constants. A listed view with no matching case does nothing beyond the login check.
     */
    @OnClick({2131690144, 2131690165, 2131690166, 2131689967, 2131690167, 2131689943, 2131690168, 2131690169,
            2131690175, 2131690178, 2131690001, 2131690182, 2131690188, 2131690189, 2131689903, 2131690190, 2131690192,
            2131689907, 2131690195, 2131689754, 2131690198, 2131690200, 2131690202, 2131689808, 2131690186, 2131690185,
            2131690184, 2131690183, 2131690172})
    public void onViewClicked(View view) {

        // An empty token counts as signed out, and every listed view, exit included, sends the
        // user to LoadActivity instead of its own screen.
        if ("".equals(UserSession.getInstance(context).getToken())) {
            startActivity(new Intent(context, LoadActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.layComment:
                startActivity(new Intent(context, CommentActivity.class));
                break;
            case R.id.imgErCode:
            case R.id.layErCode:
                startActivity(new Intent(context, InviteActivity.class));
                break;
            case R.id.layAuthentication:
                // authStatus starts as "0", which opens the authentication form. Any other value
                // opens the screen that shows submitted authentication content.
                if ("0".equals(authStatus)) {
                    startActivity(new Intent(context, AuthonrityActivity.class));
                } else {
                    startActivity(new Intent(context, AuthonrityContentActivity.class));
                }
                break;
            case R.id.layAddress:
                startActivity(new Intent(context, AddressListActivity.class));
                break;
            case R.id.txStoreManager:
                // No screen opens directly here. The store flow waits on the status request and
                // its callback.
                requestStoreStatus();
                break;
            case R.id.imgHeader:
            case R.id.imgSetting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.layAfterSale:
                startActivity(new Intent(context, ApplySaledListActivity.class));
                break;
            case R.id.imgMessage:
                startActivity(new Intent(context, MessageActivity.class));
                break;
            case R.id.layOrder:
                startActivity(new Intent(context, OrderActivity.class));
                break;
            case R.id.layWaitPay:
                Intent intent1 = new Intent(context, OrderActivity.class);
                intent1.putExtra("type", 1);//1待付款  2 待发货 3待收货 4待评价
                startActivity(intent1);
                break;
            case R.id.layWaitSend:
                Intent intent2 = new Intent(context, OrderActivity.class);
                intent2.putExtra("type", 2);//1待付款  2 待发货 3待收货 4待评价
                startActivity(intent2);
                break;
            case R.id.layWaitRecieve:
                Intent intent3 = new Intent(context, OrderActivity.class);
                intent3.putExtra("type", 3);//1待付款  2 待发货 3待收货 4待评价
                startActivity(intent3);
                break;
            case R.id.layWaitComment:
                Intent intent4 = new Intent(context, OrderActivity.class);
                intent4.putExtra("type", 4);//1待付款  2 待发货 3待收货 4待评价
                startActivity(intent4);
                break;
            case R.id.layTreasure:
                startActivity(new Intent(context, TreasureActivity.class));
                break;
            // The flag values do not follow case order: gold is 1, copper is 2, silver is 3 and
            // the FuXiao balance is 4.
            case R.id.layIntegralJin:
                Intent gold = new Intent(context, MoneyDetailActivity.class);
                gold.putExtra("flag", 1);
                startActivity(gold);
                break;
            case R.id.layIntegralYin:
                Intent silver = new Intent(context, MoneyDetailActivity.class);
                silver.putExtra("flag", 3);
                startActivity(silver);
                break;
            case R.id.layIntegralTong:
                Intent copper = new Intent(context, MoneyDetailActivity.class);
                copper.putExtra("flag", 2);
                startActivity(copper);
                break;
            case R.id.layFuXiao:
                Intent pService = new Intent(context, MoneyDetailActivity.class);
                pService.putExtra("flag", 4);
                startActivity(pService);
                break;
            case R.id.layVIPCard:
                Intent vipAvtivity = new Intent(context, VipCardActivity.class);
                // vipMoney is sent as a string and stays "" until it is assigned.
                vipAvtivity.putExtra("money", vipMoney);
                startActivity(vipAvtivity);
                break;
            case R.id.layVIPUpdate:
                startActivity(new Intent(context, VipUpdateActivity.class));
                break;
            case R.id.layShopCar:
                startActivity(new Intent(context, ShopCarActivity.class));
                break;
            case R.id.layCollect:
                startActivity(new Intent(context, CollectActivity.class));
                break;
            case R.id.layAboutUs:
                Intent webActivity = new Intent(context, WebActivity.class);
                //关于我们的地址
                webActivity.putExtra("link", "http://api.mall.example/index.php?m=app&c=shop&a=getNewsdetail&id=42&msg_type=1");
                webActivity.putExtra("title", "关于我们");
                startActivity(webActivity);
                break;
            case R.id.layCustomer:
                // The three contact fields default to null, so the dialog gets null for any value
                // that has not been assigned yet.
                new CustomerServiceDialog(context)
                        .show(serviceQq, serviceWechat, servicePhone);
                break;
            case R.id.layExit:
                // The fragment is the ConfirmCallback, so confirming runs onOk and declining runs
                // the empty onCancel.
                AlertHelper alertHelper = new AlertHelper(context);
                alertHelper.setConfirmListener(this);
                alertHelper.showConfirm("确定要退出登录吗？");
                break;
        }
    }

    /**
     * 获取店铺认证状态
     */
    private void requestStoreStatus() {
        // The "renzheng" tag lets OkGo find or cancel this request by tag, and the callback gets
        // this fragment to drive the store dialog.
        PostRequest request = OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=get_sell_rezheng")
                .tag("renzheng");
        request.params("token", UserSession.getInstance(context)
                .getToken())
                .execute(new MyStoreStatusCallback(this));
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PositionEvent event) {
        // This runs on the main thread and reloads on every matching event, whatever the state of
        // userInfoLoaded, as long as a token is present.
        if (event.position == 4 && !"".equals(UserSession.getInstance(context).getToken())) {
            loadUserInfo();
        }
    }

    /**
     * These customer-service contacts are only read when the customer tap builds
     * CustomerServiceDialog.
     */
    String serviceQq;
    String serviceWechat;
    String servicePhone;

    String authStatus = "0";//认证状态
    /**
     * smallBaoText starts empty. No code in this class reads or writes it.
     */
    String smallBaoText = "";
    String vipMoney = "";//vip金额


    /**
     * 确认按钮回调
     */
    @Override
    public void onOk() {
        // The session is cleared first, so any tap after logout hits the empty-token redirect in
        // onViewClicked.
        UserSession.getInstance(context).clearUserInfo();
        txUserName.setText("登录");
        txBigBao.setText("0.00");
        txIntegral.setText("0.00");
        txSmallBao.setText("0.00");
        txFuXiaoQuan.setText("0.00");
        // Each order badge goes back to 0, matching the count it was given at creation.
        for (Badge badge : badgeViews) {
            badge.setBadgeNumber(0);
        }
        // The placeholder and the error image are both the default avatar, so the header shows it
        // even if the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.mr_touxiang)
                .error(R.drawable.mr_touxiang);
        Glide.with(context)
                .load(R.drawable.mr_touxiang)
                .apply(requestOptions)
                .into(imgHeader);
        //滑动到顶端
        scrollView.post(new MyScrollToTopTask(this));
    }

    /**
     * Declining the logout prompt leaves the session and every view as they were.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Runs when the store-checking dialog asks to try again, and opens authentication with status
     * 2.
     */
    @Override
    public void onRetry() {
        //跳转到店铺认证界面
        Intent intent = new Intent(context, StoreAuthorityActivity.class);
        intent.putExtra("status", 2);
        // storeStatus is a field that defaults to null, so the extra carries null unless a status
        // has been stored.
        intent.putExtra("bean", storeStatus);
        startActivity(intent);
    }

}
