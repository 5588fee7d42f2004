/*
 * Shows how to redeem a points item: four strings passed in through the launching Intent (extras
 * "tips", "link", "weixin", "mobile") fill four text views, and the buttons act on the same
 * values. onCreate binds the views through ButterKnife before initView reads the extras, so every
 * bound field is set when text is assigned. The copy actions put a value on the clipboard and read
 * it back to confirm it, and the call action opens the dialer with the stored number.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class IntegralExchangeActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txTips)
    TextView txTips;
    @BindView(R.id.btnCopyLink)
    Button btnCopyLink;
    @BindView(R.id.txWXNumber)
    TextView txWXNumber;
    @BindView(R.id.txLink)
    TextView txLink;
    @BindView(R.id.txMobile)
    TextView txMobile;
    @BindView(R.id.txCopyWx)
    TextView txCopyWx;

    /**
     * These start as empty strings, but initView replaces them with getStringExtra results, which
     * are null for any extra the caller did not put, so after onCreate they may be null.
     */
    private String exchangeTips = "";
    private String link = "";
    private String weixin = "";
    private String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new IntegralExchangeBackListener(this));
        title.setText("兑换方式");

        exchangeTips = getIntent().getStringExtra("tips");
        link = getIntent().getStringExtra("link");
        weixin = getIntent().getStringExtra("weixin");
        mobile = getIntent().getStringExtra("mobile");

        txLink.setText(link);
        txTips.setText(exchangeTips);
        txMobile.setText(mobile);
        txWXNumber.setText(weixin);
    }


    /**
     * One handler serves all three ids, and the switch picks the action from the clicked view's
     * id.
     */
    @OnClick({R.id.btnCopyLink, R.id.txCopyWx, R.id.txCall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btnCopyLink:
                try {
                    // The value is copied and then read back from the clipboard. The label turns
                    // to "已复制" and the success toast shows only when the read-back equals the
                    // value; a mismatch shows nothing. A null link ends in the catch block, from
                    // either copy or link.equals, and shows the failure toast.
                    ClipboardUtils.copy(link, this);
                    if (link.equals(ClipboardUtils.getText(this))) {
                        btnCopyLink.setText("已复制");
                        ToastUtils.showShort("复制成功");
                    }
                } catch (Exception e) {
                    Log.e("IntegralExchange", "copy link failed", e);
                    ToastUtils.showShort("复制失败");
                }
                break;
            case R.id.txCopyWx:
                try {
                    ClipboardUtils.copy(weixin, this);

                    // The same read-back check as the link copy, applied to the weixin value and
                    // the txCopyWx label.
                    if (weixin.equals(ClipboardUtils.getText(this))) {
                        txCopyWx.setText("已复制");
                        ToastUtils.showShort("复制成功");
                    }
                } catch (Exception e) {
                    Log.e("IntegralExchange", "copy weixin failed", e);
                    ToastUtils.showShort("复制失败");
                }
                break;
            case R.id.txCall:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed. A mobile of "123" gives the URI "tel:123", and
                // a null mobile gives "tel:null".
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                intent2.setData(Uri.parse("tel:" + mobile));
                startActivity(intent2);
                break;
        }
    }
}
