/*
 * Copies the extras into the three text views and the flag field in onCreate, then waits for one
 * of two buttons. Either button closes this screen after starting its target: 查看订单 starts
 * OrderActivity only for a shop order, while 返回首页 always starts MainActivity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MainActivity;

/**
 * The payment result: amount, payment method and order number (extras money, payway_name,
 * order_sn, flag); 查看订单 opens the order list of a shop order (flag 1), 返回首页 the main screen.
 */
public class OrderFinishActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txMoney)
    TextView txMoney;
    @BindView(R.id.txPayWay)
    TextView txPayWay;
    @BindView(R.id.txOrderNum)
    TextView txOrderNum;

    /**
     * Holds the payment kind from the intent; only FLAG_SHOP_ORDER leads to the order list.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_finish);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderFinishBackListener(this));
        title.setText("支付结果");
        // A missing flag counts as a shop order.
        flag = getIntent().getIntExtra("flag", PayWayActivity.FLAG_SHOP_ORDER);
        // Extras are concatenated as they come, so a missing one shows as the text null.
        txMoney.setText("¥" + getIntent().getStringExtra("money"));
        txPayWay.setText("支付方式：" + getIntent().getStringExtra("payway_name"));
        txOrderNum.setText("订单号：" + getIntent().getStringExtra("order_sn"));
    }

    @OnClick({R.id.btnLook, R.id.btnHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLook:
                if (flag == PayWayActivity.FLAG_SHOP_ORDER) {
                    Intent intent = new Intent(this, OrderActivity.class);
                    // Type 2 opens the online orders on the 待发货 tab.
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
                // Runs for every flag, so this screen closes even when no list is opened.
                finish();
                break;
            case R.id.btnHome:
                Intent intent = new Intent(this, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the
                // activities above it close and that instance gets the intent through onNewIntent
                // instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
