/*
 * Edits an existing store product: the launching intent supplies a goods id, the product's details
 * are fetched, and the user can change the title, pictures, spec rows, category, brand, keywords
 * and description before everything is posted back as one JSON body. initView builds the list
 * first, with a header view (title and image grid) and a footer view (category, brand, keywords,
 * description) around the spec rows held in productList, and only then calls loadGoods. Network
 * replies go to separate callback objects that receive this activity. Values chosen in dialogs,
 * the description editor and the image upload collect in shared fields that submitGoods reads when
 * the toolbar action is tapped.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddressPickerDialog;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.session.PictureHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.valrizo.rymall.ui.personal.adapter.store.EditGuiGeAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑商品
 * Edit goods
 */

public class StoreEditGoodsActivity extends AppCompatActivity implements View.OnClickListener, chihane.jdaddressselector.OnAddressSelectedListener, RecyclerViewDialog.OnItemSelectedListener, ImageAdapter.ImageActionListener {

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
    EditText titleEdit;
    private RecyclerView recyclerViewImages;
    TextView brandView;
    EditText fuxiaoNumEdit;
    EditText logisticsEdit;
    EditText keyWordsEdit;
    TextView keyWordsLengthView;
    TextView titleLengthView;
    TextView txSort;
    private RelativeLayout detailLayout;
    private PictureHelper imagePicker;
    EditGuiGeAdapter specAdapter;
    private TextView addSpecView;
    ImageAdapter imageAdapter;
    private AddressPickerDialog sortDialog;
    RecyclerViewDialog brandPopup;
    private LinearLayout infoLayout;

    /**
     * Spec rows backing specAdapter; submitGoods turns each one into a goods_spec entry carrying
     * its price, name, stock count and id, in list order.
     */
    List<Store.GoodsEditDetail.GoodsBean.ProductInfoBean> productList = new ArrayList<>();
    List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Sent unchanged as del_product by submitGoods; within this class it is only read, so whatever
     * fills it decides its format.
     */
    String deletedProducts = "";
    List<String> tagList = new ArrayList<>();
    List<Store.BrandList.ListBean> brandList = new ArrayList<>();
    /**
     * Submitted as the img array, one object with an img key per entry, in list order.
     */
    List<String> imagePaths = new ArrayList<>();


    /**
     * Stays null until a category is picked; org.json drops a key whose value is null, so a submit
     * before picking sends no cat_id at all.
     */
    String categoryId;
    /**
     * Empty-string default, so brand_id is always present in the submitted body even if no brand
     * was chosen.
     */
    String brand_id = "";
    /**
     * Description text; also empty by default and sent as the content key.
     */
    String content = "";
    /**
     * Read from the launching intent; used both to fetch the product and as the id of the
     * submitted edit.
     */
    private String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_create_goods);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new EditGoodsBackClickListener(this));
        goods_id = getIntent().getStringExtra("goods_id");
        title.setText("编辑商品");
        txfunc.setText("完成");
        // Registered during setup, so a ContentEvent posted while this screen exists updates
        // content.
        EventBus.getDefault().register(this);
        statusview.showLoading();
        statusview.setOnRetryClickListener(new EditGoodsRefreshClickListener(this));


        // Inflated with no parent and attached later through addHeaderView, so its views are
        // looked up on the inflated tree rather than bound by ButterKnife.
        View view = LayoutInflater.from(this).inflate(R.layout.header_store_create_goods, null);
        infoLayout = (LinearLayout) view.findViewById(R.id.layInfo);
        titleEdit = (EditText) view.findViewById(R.id.editTitle);
        titleLengthView = (TextView) view.findViewById(R.id.txTitleLength);
        titleEdit.addTextChangedListener(new EditGoodsTitleWatcher(this));
        recyclerViewImages = (RecyclerView) view.findViewById(R.id.recyclerViewImages);
        imagePicker = new PictureHelper(this);
        // Four images per row, scrolling vertically.
        GridLayoutManager gridManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        recyclerViewImages.setLayoutManager(gridManager);
        imageAdapter = new ImageAdapter(this, this);
        recyclerViewImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new EditGoodsImageClickListener(this));
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_store_create_goods, null);
        addSpecView = (TextView) footerView.findViewById(R.id.txAddGuiGe);
        brandView = (TextView) footerView.findViewById(R.id.txBrand);
        keyWordsLengthView = (TextView) footerView.findViewById(R.id.txKeyWordsLength);
        logisticsEdit = (EditText) footerView.findViewById(R.id.editLogistics);
        fuxiaoNumEdit = (EditText) footerView.findViewById(R.id.editFuXiaoNum);
        keyWordsEdit = (EditText) footerView.findViewById(R.id.editKeyWords);
        txSort = (TextView) footerView.findViewById(R.id.txSort);
        detailLayout = (RelativeLayout) footerView.findViewById(R.id.layDetail);
        txSort.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        brandView.setOnClickListener(this);
        keyWordsEdit.addTextChangedListener(new EditGoodsKeyWordsWatcher(this));
        addSpecView.setOnClickListener(new EditGoodsAddClickListener(this));
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearManager);
        linearManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // The adapter is given productList itself, so changes to that list are what it shows once
        // notified.
        specAdapter = new EditGuiGeAdapter(productList);
        specAdapter.openLoadAnimation(4);
        recyclerView.setAdapter(specAdapter);
        recyclerView.addOnItemTouchListener(new EditGoodsRemoveClickListener(this));
        // Header then footer: spec rows appear between the title and image block and the category
        // and brand block.
        specAdapter.addHeaderView(view);
        specAdapter.addFooterView(footerView);
        sortDialog = new AddressPickerDialog(this);
        sortDialog.setOnAddressSelectedListener(this);
        // Requested last, after every view the reply handler may fill has been created.
        loadGoods();
    }

    /**
     * 加载商品数据
     * Load goods data
     */
    final void loadGoods() {
        // Sends the goods id and the session token; GoodsEditDetailCallback handles the reply.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=goodsEdit")
                .params("id", goods_id)
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new GoodsEditDetailCallback(this));
    }

    /**
     * 加载品牌列表
     * Load brand list
     */
    private void loadBrands() {
        // Sent with no parameters and no token.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=getBrand")
                .execute(new BrandListCallback2(this));
    }

    @OnClick(R.id.txfunc)
    public void onViewClicked() {
        submitGoods();
    }

    @Override
    public void onAddImageClick() {
        // Picker results come back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        imagePicker.openGallery2(9, true, 1, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, and any other request code, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the previous selection rather than appending, then uploads the new
                    // batch straight away.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    uploadImages(selectedMedia);
                    break;
            }
        }
    }

    /**
     * 上传图片
     * Upload images
     */
    private void uploadImages(List<LocalMedia> medias) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        // Each file is keyed by its index, so two pictures go up as file0 and file1; the
        // compressed copy is sent, not the original file.
        for (int i = 0; i < medias.size(); i++) {
            params.put("file" + i, new File(medias.get(i).getCompressPath()));
        }
        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=upload_img")
                .params(params)
                .execute(new EditGoodsUploadCallback(this, this, medias));

    }

    /**
     * 提交商品信息
     * Submit goods data
     */
    private void submitGoods() {

        // Fields are trimmed, so a title of only spaces is sent as an empty string.
        String name = titleEdit.getText().toString().trim();
        String fuxiaoNum = fuxiaoNumEdit.getText().toString().trim();
        String logistics = logisticsEdit.getText().toString().trim();
        String keyWords = keyWordsEdit.getText().toString().trim();
        JSONObject json = new JSONObject();
        JSONArray imgArray;
        JSONArray specArray;
        try {
            imgArray = new JSONArray();
            for (int i = 0; i < imagePaths.size(); i++) {
                JSONObject bodyObj = new JSONObject();
                bodyObj.put("img", imagePaths.get(i));
                imgArray.put(bodyObj);
            }
            specArray = new JSONArray();
            for (int i = 0; i < productList.size(); i++) {
                JSONObject specObj = new JSONObject();
                specObj.put("_shop_price", productList.get(i).shop_price);
                specObj.put("_goods_spec_name", productList.get(i).goods_spec_name);
                specObj.put("_goods_number", productList.get(i).goods_number);
                specObj.put("_products_ids", productList.get(i).id);
                specArray.put(specObj);
            }
            json.put("img", imgArray);
            json.put("id", goods_id);
            json.put("del_product", deletedProducts);
            json.put("goods_spec", specArray);
            json.put("name", name);
            json.put("token", UserSession.getInstance(this).getToken());
            json.put("fuxiaoquan", fuxiaoNum);
            json.put("yunfei", logistics);
            json.put("cat_id", categoryId);
            json.put("content", content);
            json.put("brand_id", brand_id);
            json.put("keyword", keyWords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object goes out as the raw request body instead of form fields, so the token
        // travels inside it.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=goodsAdd")
                .upJson(json)
                .execute(new EditGoodsSubmitCallback(this, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txSort:
                sortDialog.show();
                break;
            case R.id.layDetail:
                // Started without asking for a result, so the edited description can only come
                // back through the ContentEvent handled by addressMessage.
                Intent intent = new Intent(StoreEditGoodsActivity.this, ImageTextEditorActivity.class);
                intent.putExtra("html", content);
                startActivity(intent);
                break;
            case R.id.txBrand:
                // The first tap only fetches brands; this class never assigns brandPopup itself,
                // so the popup shows only on a later tap once something has set it.
                if (brandPopup == null) {
                    loadBrands();
                } else {
                    brandPopup.showAtLocation(Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * 地址选择器的回调
     * The callback of address selector
     */
    @Override
    public void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
            chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street) {
        // The second level wins when present: picking a city entry with id 12 sets categoryId to
        // "12" and shows the city name; with no city, the province's id and name are used.
        if (city != null) {
            categoryId = String.valueOf(city.id);
            txSort.setText(city.name);
        } else {
            categoryId = String.valueOf(province.id);
            txSort.setText(province.name);
        }
        sortDialog.dismiss();
    }

    /**
     * 通过Eventbus更新商品详情内容
     * Update goods description by eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(Events.ContentEvent contentEvent) {
        // Runs on the main thread; the stored text is what the next submit sends and what the
        // editor receives as html when reopened.
        content = contentEvent.content;
    }

    @Override
    public void onItemSelected(int position) {
        // position must index brandList in the order the popup listed the brands; both the id
        // later submitted and the label shown come from that entry.
        brand_id = brandList.get(position).id;
        brandView.setText(brandList.get(position).name);
    }
}
