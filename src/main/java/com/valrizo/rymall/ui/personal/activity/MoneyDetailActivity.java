/*
 * Sets up the toolbar, title and action button from the flag extra, then posts the token and flag
 * to the account_type endpoint; MoneyDetailAccountTypeCallback receives the reply. The pager
 * adapter reads fragmentList for its pages and moneyTypeList for their titles, both held by this
 * activity. goRecharge starts the recharge or withdraw step by posting the token to the userinfo
 * endpoint and leaving the reply to MoneyDetailUserInfoCallback.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Ledger of one account, chosen by the "flag" extra (1 积分, 2 铜, 3 银, 4 复消券, 5 爱心券, 6 上升券,
 * 7 能量, 8 一卡通): its balance, one tab of entries per money type, and the recharge or withdraw
 * button.
 */
public class MoneyDetailActivity extends AppCompatActivity {
    /**
     * Indexed by flag. Entry 0 is the generic title used when flag is out of range, and entries 1
     * to 8 match the flags.
     */
    private static final String[] TITLES = {"明细", "积分明细", "铜积分明细", "银积分明细", "复消券明细",
            "爱心券明细", "上升券明细", "能量值明细", "一卡通明细"};

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txMoney)
    TextView txMoney;
    @BindView(R.id.btnRechage)
    Button btnRechage;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    int flag;
    /**
     * Page titles come from here by position, so this list needs at least as many entries as
     * fragmentList.
     */
    List<UserCenter.AccountType.MoneyTypeBean> moneyTypeList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    MoneyDetailPagerAdapter pagerAdapter;
    String bankNumber = "";
    String realName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MoneyDetailBackClickListener(this));
        // Defaults to 1 when the extra is missing.
        flag = getIntent().getIntExtra("flag", 1);
        // For example, flag 3 gives 银积分明细, while flag 0 or 9 fails the range check and gives 明细.
        title.setText(flag > 0 && flag < TITLES.length ? TITLES[flag] : TITLES[0]);
        // 铜 and 银 are withdrawn; every other account is topped up.
        btnRechage.setText(flag == 2 || flag == 3 ? "提现" : "充值");
        btnRechage.setOnClickListener(new MoneyDetailRechargeClickListener(this));
        // initView gives txMoney and the pager no content; the only further step is this request.
        loadAccountType();
    }

    private void loadAccountType() {
        // The flag is sent as account_type, so the reply concerns the same account as the title.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=account_type")
                .params("token", UserSession.getInstance(this).getToken())
                .params("account_type", flag)
                .execute(new MoneyDetailAccountTypeCallback(this));
    }

    /**
     * Opens nothing itself; what follows depends on the userinfo reply handled by
     * MoneyDetailUserInfoCallback.
     */
    final void goRecharge() {
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new MoneyDetailUserInfoCallback(this, this));
    }

    /**
     * Counts pages by fragmentList and names each one from moneyTypeList at the same position.
     */
    class MoneyDetailPagerAdapter extends FragmentPagerAdapter {
        MoneyDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return moneyTypeList.get(position).name;
        }
    }
}
