/*
 * Drives the "add product" screen for a store: initView inflates a header (title, image grid) and
 * a footer (spec adder, brand, logistics fee, fuxiao count, keywords, category, detail) around a
 * spec list, then waits for user input. Picked images are posted as one multipart upload, and
 * tapping txfunc runs submitGoods, which turns the edit texts, goodsList, imageUrls and the fields
 * catId, brand_id and content into one JSON body. Those fields are filled by other callbacks:
 * catId by the category picker, brand_id by the brand dialog, and content by an EventBus event.
 * The EventBus registration made in initView is released in onDestroy.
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

import chihane.jdaddressselector.OnAddressSelectedListener;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddressPickerDialog;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.session.PictureHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.valrizo.rymall.ui.personal.adapter.store.CreateGuiGeAdapter;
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
 * Takes four listener roles: view clicks for the footer rows, category choice from the address
 * picker, brand choice from the list dialog, and the add-image action from the image grid.
 */
public class StoreCreateGoodsActivity extends AppCompatActivity implements View.OnClickListener, OnAddressSelectedListener, RecyclerViewDialog.OnItemSelectedListener, ImageAdapter.ImageActionListener {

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
     * These views belong to the header and footer layouts inflated in initView, so ButterKnife
     * does not bind them; they are looked up by hand there.
     */
    private EditText titleEdit, logisticsEdit, fuXiaoNumEdit, keyWordsEdit;
    private TextView addGuiGeText, txSort;
    TextView titleLengthText, keyWordsLengthText;
    /**
     * Backing list of CreateGuiGeAdapter; each entry becomes one element of goods_spec when the
     * form is submitted.
     */
    List<Store.GoodsManagerAdd> goodsList = new ArrayList<>();
    CreateGuiGeAdapter goodsAdapter;
    private RecyclerView recyclerViewImages;
    private PictureHelper pictureHelper;
    private TextView brandText;
    ImageAdapter imageAdapter;
    List<LocalMedia> selectedMedia = new ArrayList<>();
    List<String> imageList = new ArrayList<>();
    /**
     * Indexed by the position that onItemSelected receives, so its order must match the rows shown
     * in the brand dialog.
     */
    List<Store.BrandList.ListBean> brandList = new ArrayList<>();
    RecyclerViewDialog brandPopup;
    LinearLayout infoLayout;
    private RelativeLayout detailLayout;
    private AddressPickerDialog addressDialog;
    /**
     * Stays 0 until a category is picked, and is sent as cat_id either way.
     */
    private int catId;
    /**
     * Each URL is wrapped as {"img": url} in the submitted img array, in list order.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Both start empty and are sent as they are if no brand is picked and no content event
     * arrives.
     */
    private String brand_id = "", content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_create_goods);
        ButterKnife.bind(this);
        // initView uses the toolbar, title and recyclerView fields, so it must run after
        // ButterKnife.bind has set them.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus no longer holds this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new CreateGoodsBackClickListener(this));
        title.setText("新增商品");
        txfunc.setText("完成");
        // Registration is what lets addressMessage receive ContentEvent posts.
        EventBus.getDefault().register(this);
        View view = LayoutInflater.from(this).inflate(R.layout.header_store_create_goods, null);
        infoLayout = (LinearLayout) view.findViewById(R.id.layInfo);
        titleEdit = (EditText) view.findViewById(R.id.editTitle);
        titleLengthText = (TextView) view.findViewById(R.id.txTitleLength);
        titleEdit.addTextChangedListener(new TitleTextWatcher(this));
        recyclerViewImages = (RecyclerView) view.findViewById(R.id.recyclerViewImages);
        pictureHelper = new PictureHelper(this);
        // Four columns, so a ninth image begins a third row.
        GridLayoutManager imageGridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        recyclerViewImages.setLayoutManager(imageGridLayoutManager);
        imageAdapter = new ImageAdapter(this, this);
        recyclerViewImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new CreateGoodsImageClickListener(this));
        View addView = LayoutInflater.from(this).inflate(R.layout.footer_store_create_goods, null);
        addGuiGeText = (TextView) addView.findViewById(R.id.txAddGuiGe);
        brandText = (TextView) addView.findViewById(R.id.txBrand);
        keyWordsLengthText = (TextView) addView.findViewById(R.id.txKeyWordsLength);
        logisticsEdit = (EditText) addView.findViewById(R.id.editLogistics);
        fuXiaoNumEdit = (EditText) addView.findViewById(R.id.editFuXiaoNum);
        keyWordsEdit = (EditText) addView.findViewById(R.id.editKeyWords);
        txSort = (TextView) addView.findViewById(R.id.txSort);
        detailLayout = (RelativeLayout) addView.findViewById(R.id.layDetail);
        txSort.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        brandText.setOnClickListener(this);
        addGuiGeText.setOnClickListener(new AddGoodsClickListener(this));
        keyWordsEdit.addTextChangedListener(new KeyWordsTextWatcher(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        goodsAdapter = new CreateGuiGeAdapter(goodsList);
        goodsAdapter.openLoadAnimation(4);
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.addOnItemTouchListener(new RemoveGoodsItemClickListener(this));
        //load header and footer view
        goodsAdapter.addHeaderView(view);
        goodsAdapter.addFooterView(addView);
        addressDialog = new AddressPickerDialog(this);
        addressDialog.setOnAddressSelectedListener(this);
    }

    /**
     * Posts with no parameters; BrandListCallback handles the response.
     */
    private void loadBrands() {
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=getBrand").execute(new BrandListCallback(this));
    }

    @OnClick(R.id.txfunc)
    public void onViewClicked() {
        submitGoods();
    }

    @Override
    public void onAddImageClick() {
        pictureHelper.openGallery2(9, true, 1, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and any other request codes fall through without changing
        // selectedMedia.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    uploadImages(selectedMedia);
                    break;
            }
        }
    }

    /**
     * Each image is sent as a part named by its index: three images become file0, file1 and file2.
     * Every item needs a compressed path, because new File throws NullPointerException on a null
     * path.
     */
    private void uploadImages(List<LocalMedia> images) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        for (int index = 0; index < images.size(); index++) {
            LocalMedia media = images.get(index);
            File imageFile = new File(media.getCompressPath());
            params.put("file" + index, imageFile);
        }
        // The picked media list goes to the callback along with the activity.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=upload_img").params(params).execute(new CreateGoodsUploadCallback(this, this, images));
    }

    private void submitGoods() {
        String name = titleEdit.getText().toString().trim();
        String fuXiaoNum = fuXiaoNumEdit.getText().toString().trim();
        String yunfei = logisticsEdit.getText().toString().trim();
        String keyWords = keyWordsEdit.getText().toString().trim();
        JSONObject goodObject = new JSONObject();
        // Builds the body in the shape {img:[{img}],
        // goods_spec:[{_shop_price,_goods_spec_name,_goods_number}], name, token, fuxiaoquan,
        // yunfei, cat_id, content, brand_id, keyword}. For example, two spec rows produce a
        // goods_spec array of two objects.
        try {
            //images
            JSONArray imageArray = new JSONArray();
            for (int i = 0; i < imageUrls.size(); i++) {
                JSONObject imageObject = new JSONObject();
                imageObject.put("img", imageUrls.get(i));
                imageArray.put(imageObject);
            }
            //goods
            JSONArray goodsArray = new JSONArray();
            for (int index = 0; index < goodsList.size(); index++) {
                JSONObject goodsObject = new JSONObject();
                goodsObject.put("_shop_price", goodsList.get(index).price);
                goodsObject.put("_goods_spec_name", goodsList.get(index).tag);
                goodsObject.put("_goods_number", goodsList.get(index).num);
                goodsArray.put(goodsObject);
            }
            goodObject.put("img", imageArray);
            goodObject.put("goods_spec", goodsArray);
            goodObject.put("name", name);
            // The token travels inside the JSON body here, not as a form parameter.
            goodObject.put("token", UserSession.getInstance(this).getToken());
            goodObject.put("fuxiaoquan", fuXiaoNum);
            goodObject.put("yunfei", yunfei);
            goodObject.put("cat_id", catId);
            goodObject.put("content", content);
            goodObject.put("brand_id", brand_id);
            goodObject.put("keyword", keyWords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // upJson sends the object as a JSON request body; CreateGoodsSubmitCallback handles the
        // reply.
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=goodsAdd").upJson(goodObject).execute(new CreateGoodsSubmitCallback(this, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The address picker is used to choose the product category; its result lands in
            // onAddressSelected.
            case R.id.txSort:
                addressDialog.show();
                break;
            case R.id.layDetail:
                Intent intent = new Intent(this, ImageTextEditorActivity.class);
                // Passes the current content so the editor opens with it. In this class, content
                // changes only through addressMessage.
                intent.putExtra("html", content);
                startActivity(intent);
                break;
            case R.id.txBrand:
                // While brandPopup is null, a tap only starts loadBrands; once it exists, taps
                // reopen it anchored to the bottom.
                if (brandPopup == null) {
                    loadBrands();
                } else {
                    brandPopup.showAtLocation(Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city, chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street) {
        String address = "";
        // A city takes priority over its province. If only a province was chosen, city is null and
        // the province id becomes catId, which assumes province is then non-null.
        if (city != null) {
            catId = city.id;
            address = city.name;
            txSort.setText(address);
        } else {
            catId = province.id;
            address = province.name;
            txSort.setText(address);
        }
        addressDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(Events.ContentEvent message) {
        // Delivered on the main thread, and the latest event replaces any earlier content.
        content = message.content;
    }

    @Override
    public void onItemSelected(int position) {
        // position must be a valid index into brandList, or get throws.
        brand_id = brandList.get(position).id;
        brandText.setText(brandList.get(position).name);
    }
}
