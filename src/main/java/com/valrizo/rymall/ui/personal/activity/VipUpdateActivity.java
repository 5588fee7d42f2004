/*
 * Runs the membership upgrade screen: a pager of membership levels, a button whose state follows
 * the selected page, and a `WebView` showing that level's page. Upgrade info is reloaded in four
 * cases: on create, on a `Marker` event from EventBus, on the refresh text, and from the status
 * view's retry. Each page selection sets the button and `type` from `vipTypeList`. `submitUpgrade`
 * later posts that `type`. EventBus registration lasts from `onCreate` to `onDestroy`.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.SortData.Marker;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipUpdateActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.txXieYi)
    TextView txXieYi;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.webView)
    WebView webView;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed directly by pager position in `refreshUpgradeButton`, so it needs an entry for every
     * page that can be selected.
     */
    List<UserCenter.VipType.ListBean> vipTypeList = new ArrayList<>();
    private int pageIndex = 0;
    int currentPosition = 0;

    /**
     * This is the level code sent on submit, always the selected position plus one. The default of
     * 1 matches page 0 before any page is selected.
     */
    private int type = 1;
    private int defaultType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_update);
        ButterKnife.bind(this);
        // Registration comes after binding because the event handler calls `loadUpgradeInfo`,
        // which touches `statusview`. It is paired with the unregister in `onDestroy`.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view calls in `loadUpgradeInfo`
     * are allowed whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Marker m){
        // 重新请求升级产品信息
        loadUpgradeInfo();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new VipUpdateBackClickListener(this));
        title.setText("会员升级");
        txfunc.setText("刷新");

        // The retry and OK clicks go through listener objects that hold this activity, rather than
        // through the ButterKnife handler.
        statusview.setOnRetryClickListener(new VipUpdateRefreshClickListener(this));
        btnOK.setOnClickListener(new VipUpdateAgreeClickListener(this));
        loadUpgradeInfo();
    }

    /**
     * Package-private and final so that same-package listeners and callbacks can call it. This
     * method puts the status view into loading and does not itself leave that state.
     */
    final void loadUpgradeInfo() {
        statusview.showLoading();
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=userUp")
                .params("token", UserSession.getInstance(this).getToken());
        request.execute(new VipTypeCallback(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Both the stored position and the button refresh are updated here, so `type` always follows
     * the last page the user selected.
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        refreshUpgradeButton(currentPosition);
    }

    /**
     * There are three branches. Page 0 shows a disabled hint. Page 4 shows a fixed disabled
     * message. On any other page the button is enabled in red only when `is_up` is 1, and
     * otherwise it shows the user's current level. For example, position 2 with `is_up` 1 gives
     * "升级为" + `type_name` + " ¥" + `up_money`, and sets `type` to 3.
     */
    final void refreshUpgradeButton(int position) {
        if (position == 0) {
            btnOK.setText("左右滑动会员卡了解更多");
            btnOK.setEnabled(false);
            btnOK.setBackgroundResource(R.color.colorGrayBorder);
        } else  {
            if (position == 4) {
                btnOK.setEnabled(false);
                btnOK.setText("省级代理暂不开通");
                btnOK.setBackgroundResource(R.color.colorGrayBorder);
            } else {
                if (vipTypeList.get(position).is_up == 1) {
                    btnOK.setEnabled(true);
                    btnOK.setBackgroundResource(R.color.colorRed);
                    btnOK.setText("升级为" + vipTypeList.get(position).type_name +
                            " ¥" + vipTypeList.get(position).up_money);
                } else {
                    btnOK.setEnabled(false);
                    btnOK.setBackgroundResource(R.color.colorGrayBorder);
                    btnOK.setText("您已经是" + vipTypeList.get(position).user_type_name);
                }
            }
        }

        // This runs after all branches, so `type` changes even when the button ends up disabled.
        type = position + 1;

        // The list is read here for pages 0 and 4 as well, so those entries need a `link_url` too.
        webView.loadUrl(vipTypeList.get(position).link_url);
        // Measuring with UNSPECIFIED in both dimensions makes the `WebView` compute its own size
        // without a parent constraint.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        webView.measure(width, height);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The agreement text opens `WebActivity`, passing the link and title as the "link" and "title"
     * extras. The refresh text reloads the upgrade info.
     */
    @OnClick({R.id.txXieYi, R.id.txfunc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txXieYi:
                Intent xieYiIntent = new Intent(this, WebActivity.class);
                xieYiIntent.putExtra("link", "http://api.mall.example/index.php?m=jason&c=shop&a=help_detail&id=42");
                xieYiIntent.putExtra("title", "星河云商会员卡用户协议");
                startActivity(xieYiIntent);
                break;
            case R.id.txfunc:
                loadUpgradeInfo();
                break;
        }
    }

    /**
     * Sends the `type` left by the last `refreshUpgradeButton` call, or 1 if no page was ever
     * selected. The activity goes to `VipUpdateOrderCallback` twice, once as each constructor
     * argument.
     */
    final void submitUpgrade() {
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=douserUp")
                .params("token", UserSession.getInstance(this).getToken())
                .params("type", type);
        request.execute(new VipUpdateOrderCallback(this, this));
    }
}
