/*
 * Runs the membership card screen: a header view with the card balance sits above a three-column
 * grid of card entries. The header is not part of the activity layout. `initView` inflates it by
 * hand, looks up its child views, and attaches it through the adapter. The card list is then
 * requested with the session token, and `VipCardListCallback` handles the reply. Tapping buy posts
 * the current `cardId`. Tapping the function text opens the money detail screen.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.VipCardAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class VipCardActivity extends AppCompatActivity {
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

    VipCardAdapter vipCardAdapter;
    /**
     * This same list object is handed to `VipCardAdapter` in `initView`.
     */
    List<UserCenter.VipCardList.ListBean> cardList = new ArrayList<>();
    @BindView(R.id.text_marketprice)
    TextView textMarketprice;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.txActive)
    TextView txActive;
    /**
     * The header widgets are looked up inside `headerView` rather than bound by ButterKnife, so
     * they stay null until `initView` runs.
     */
    TextView txVipCardId;
    private TextView txRemainMoney;
    TextView txMoney;
    ImageView imgBg;
    String cardId;
    String cardNo;
    /**
     * This comes from the "money" intent extra. If the extra is absent it is null, and the header
     * shows "¥null".
     */
    private String money;

    /**
     * `ButterKnife.bind` must come before `initView`, because `initView` uses `toolbar`, `title`
     * and `recyclerView` straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_card);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // `getSupportActionBar()` is only safe to call after `setSupportActionBar` above has
        // installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new VipCardBackClickListener(this));
        title.setText("星河一卡通");
        txfunc.setText("明细");
        money = getIntent().getStringExtra("money");
        // The header is inflated with no parent, so nothing attaches it yet; `addHeaderView` below
        // puts it into the list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_vipcard, null);
        txVipCardId = headerView.findViewById(R.id.txVipCardId);
        txRemainMoney = headerView.findViewById(R.id.txRemainMoney);
        txMoney = headerView.findViewById(R.id.txMoney);
        imgBg = headerView.findViewById(R.id.imgBg);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        vipCardAdapter = new VipCardAdapter(cardList);
        recyclerView.setAdapter(vipCardAdapter);
        vipCardAdapter.addHeaderView(headerView);
        recyclerView.addOnItemTouchListener(new VipCardItemClickListener(this));

        // The balance is drawn from the intent extra before the network request is sent, not from
        // that request's reply.
        txRemainMoney.setText("¥" + money);
        loadVipCards();
    }

    /**
     * The session token is the only parameter. The activity is passed to `VipCardListCallback`, so
     * the reply can reach this screen's fields.
     */
    private void loadVipCards() {
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=vip_card")
                .params("token", UserSession.getInstance(this).getToken());
        request.execute(new VipCardListCallback(this));
    }

    /**
     * A single handler serves both clicks and switches on the view id. Ids not listed in the
     * switch do nothing.
     */
    @OnClick({R.id.txfunc, R.id.btnBuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txfunc:
                Intent intent = new Intent(this, MoneyDetailActivity.class);
                intent.putExtra("flag", 8);
                startActivity(intent);
                break;
            case R.id.btnBuy:
                buyVipCard();
                break;
        }
    }

    /**
     * The card id is sent as "id" exactly as it stands when the button is tapped. The activity is
     * passed to `VipCardOrderCallback` twice, once as each constructor argument.
     */
    private void buyVipCard() {
        com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=buyVipCard")
                .params("token", UserSession.getInstance(this).getToken())
                .params("id", cardId);
        request.execute(new VipCardOrderCallback(this, this));
    }
}
