/*
 * Shows one store's details for the store_id given in the Intent and sends taps to a picture
 * preview, a map screen, a call dialog or the store's own page. initView sets up the toolbar and
 * title and starts loadStoreInfo, whose response goes to StoreDetailCallback along with this
 * activity. The click handler reads mobile, shopName, lat, lng and previewMedia; apart from the
 * empty preview list, this class never assigns them. A new Intent swaps store_id and loads again.
 */
package com.valrizo.rymall.ui.product.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.CallCustomerDialog;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends AppCompatActivity {


    @BindView(R.id.txNum)
    TextView txNum;
    @BindView(R.id.btnStore)
    Button btnStore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txPicNum)
    TextView txPicNum;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.btnMap)
    Button btnMap;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;
    @BindView(R.id.txIntro)
    TextView txIntro;
    @BindView(R.id.txType)
    TextView txType;
    @BindView(R.id.txTime)
    TextView txTime;
    @BindView(R.id.imgCall)
    ImageView imgCall;
    @BindView(R.id.imgStoreLogo)
    ImageView imgStoreLogo;
    @BindView(R.id.txAddressDetail)
    TextView txAddressDetail;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.txAddress)
    TextView txAddress;
    /**
     * Sent as the id parameter and passed on to StoreIndexActivity; it is null if the Intent has
     * no store_id extra.
     */
    private String store_id;
    String mobile;

    String shopName;
    String lng;
    String lat;
    /**
     * Images for the header preview; the list starts empty, and the header tap does nothing until
     * it holds at least one item.
     */
    List<LocalMedia> previewMedia = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new StoreDetailBackClickListener(this));
        // getStringExtra returns null when the extra is missing, and that null is sent with the
        // request.
        store_id = getIntent().getStringExtra("store_id");
        title.setText("商家详情");
        loadStoreInfo();
    }

    private void loadStoreInfo() {
        OkGo.post("https://api.mall.example/index.php?m=mall&c=Shop&a=getStoreinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .params("id",store_id)
                .execute(new StoreDetailCallback(this));
    }


    /**
     * layDetailAddress has no field in this class; it is listed only so that its clicks reach this
     * handler.
     */
    @OnClick({R.id.imgHeader, R.id.imgCall, R.id.btnMap, R.id.btnStore, R.id.layDetailAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgHeader:
                // The preview opens at index 0, so the list must not be empty.
                if(previewMedia.size() != 0) {
                    PictureSelector.create(this).externalPicturePreview(0, previewMedia);
                }
                break;
            // The address row and the map button open the same map screen, passing lat, lng and
            // the shop name as they stand, which is null if they have not been set.
            case R.id.layDetailAddress:
            case R.id.btnMap:
                Intent mapIntent = new Intent(this, StoreMapActivity.class);
                mapIntent.putExtra("lat",lat);
                mapIntent.putExtra("lng",lng);
                mapIntent.putExtra("shop_name",shopName);
                startActivity(mapIntent);
                break;
            case R.id.imgCall:
                CallCustomerDialog callCustomerDialog = new CallCustomerDialog(this);
                // Passes whatever mobile holds at the time of the tap, which is null if it has not
                // been set.
                callCustomerDialog.showMobile(mobile);
                break;
            case R.id.btnStore:
                Intent intent = new Intent(this, StoreIndexActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Loads the new store's data; the values already shown are not cleared first.
        store_id = intent.getStringExtra("store_id");
        loadStoreInfo();
    }
}
