/*
 * Lets a store owner view and edit the store profile. On creation it binds the views, wires the
 * toolbar, image grid and status view, and then posts the user id to fetch the store info. Taps on
 * the header image, category, business hours and city open pickers. Their callbacks store the
 * results in fields (fenlei, time, the region ids) and update the labels. Picked images return
 * through onActivityResult and are uploaded as multipart files. The finish text first checks that
 * the four required text fields are not blank, then posts every collected field and the session
 * token as one JSON body.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddressSelectorDialog;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.session.PictureHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;
import com.borax12.materialdaterangepicker.time.RadialPickerLayout;
import com.borax12.materialdaterangepicker.time.TimePickerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the four picker callbacks itself, so the address dialog, category dialog, image
 * adapter and time-range dialog all report back into this activity's fields.
 */
public class StoreManagerActivity extends AppCompatActivity implements chihane.jdaddressselector.OnAddressSelectedListener,
        RecyclerViewDialog.OnItemSelectedListener, ImageAdapter.ImageActionListener, TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgStoreHeader)
    RoundedImageView imgStoreHeader;
    @BindView(R.id.txStoreName)
    TextView txStoreName;
    @BindView(R.id.txStoreID)
    TextView txStoreID;
    @BindView(R.id.txCreatTime)
    TextView txCreatTime;
    @BindView(R.id.editQq)
    EditText editQq;
    @BindView(R.id.txNum)
    TextView txNum;
    @BindView(R.id.txBusiness)
    TextView txBusiness;
    @BindView(R.id.txBusinessTime)
    TextView txBusinessTime;
    @BindView(R.id.txStoreCity)
    TextView txStoreCity;
    @BindView(R.id.recyclerViewImages)
    RecyclerView recyclerViewImages;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private String user_id;
    private PictureHelper imagePicker;
    /**
     * Each gallery result replaces this list whole before it is uploaded, so it holds only the
     * latest pick and does not build up over several picks.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();
    ImageAdapter imageAdapter;
    /**
     * Values for flag, which records what opened the shared gallery picker. The logo tap and the
     * add-image action both return through the same CHOOSE_REQUEST result.
     */
    static final int PICK_GALLERY = 0;
    static final int PICK_LOGO = 1;
    /**
     * Required fields in a fixed order: 0 name, 1 intro, 2 phone, 3 address. submitStore and the
     * intro watcher use these positions, and hints must follow the same order.
     */
    @BindViews({R.id.editStoreName, R.id.editIntro, R.id.editMobile, R.id.txAddress})
    List<EditText> edits;
    /**
     * Message toasted for the first blank entry of edits, indexed in parallel with it.
     */
    String[] hints = {"请填写商家名称", "请填写商家简介", "请填写商家联系电话", "请填写商家详细地址"};
    /**
     * Starts as PICK_GALLERY and is set again before each picker call.
     */
    int flag = PICK_GALLERY;
    List<String> pendingNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manager);
        // Binding must run before initView, because every @BindView field stays null until then.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first so that getSupportActionBar returns this toolbar's
        // bar and not null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new StoreManagerBackListener(this));
        // The caller's extra is sent as the id parameter of the store-info request; if the extra
        // is absent it stays null.
        user_id = getIntent().getStringExtra("user_id");
        title.setText("店铺管理");
        txfunc.setText("完成");
        statusview.setOnRetryClickListener(new StoreManagerRetryListener(this));
        imagePicker = new PictureHelper(this);
        // Four columns laid out vertically, so added images fill rows of four.
        GridLayoutManager manager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        recyclerViewImages.setLayoutManager(manager);
        imageAdapter = new ImageAdapter(this, this);
        recyclerViewImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new StoreManagerImageClickListener(this));
        // Only the intro field (index 1) gets a text watcher.
        edits.get(1).addTextChangedListener(new IntroTextWatcher(this));
        // Runs last, after the status view and adapter are set up, because the request begins by
        // switching the status view to its loading state.
        loadStoreInfo();

    }

    /**
     * Business-hours range built by onTimeSet, e.g. "09:00 — 18:00"; submitStore sends it as
     * business_time.
     */
    String time;
    final void loadStoreInfo() {
        statusview.showLoading();
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=storeinfo")
                .params("id", user_id)
                .execute(new StoreInfoCallback(this));
    }

    /**
     * Returns the index of the first field whose trimmed text is empty, or -1 when all four are
     * filled. Whitespace-only input counts as empty: a name followed by an intro of only spaces
     * gives 1, so hints[1] is shown.
     */
    public int findFirstEmptyIndex() {
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                return i;
            }
        }
        return -1;
    }


    @OnClick({R.id.txfunc, R.id.imgStoreHeader,R.id.txBusiness, R.id.txBusinessTime, R.id.txStoreCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txfunc:
                // Submits only when no field is blank; otherwise it toasts the hint for the first
                // blank field alone, even when several are empty.
                if (findFirstEmptyIndex()==-1){
                    submitStore();
                }else {
                    ToastUtils.showShort(hints[ findFirstEmptyIndex()]);
                }
                break;
            case R.id.imgStoreHeader:
                    // flag is set before the picker opens so the shared result path can tell a
                    // logo pick from a gallery pick.
                    flag = PICK_LOGO;
                    imagePicker.openGallery2(1, true, 1, 1);
                break;
            case R.id.txBusiness:
                      // The category list is requested only while no dialog exists; once
                      // businessDialog is set, later taps reshow it at the bottom without another
                      // request.
                      if (businessDialog==null){
                          loadCategories();
                      }else {
                          businessDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
                      }
                break;
            case R.id.txBusinessTime:
                // The picker opens on the current hour and minute.
                Calendar calendar = Calendar.getInstance();
              TimePickerDialog  TPD = TimePickerDialog.newInstance(this,
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), false);
              TPD.show(getFragmentManager(), "Timepickerdialog");
                break;
            case R.id.txStoreCity:
                // A new address dialog is built on every tap, so choices made earlier inside a
                // dialog are not carried over.
                cityDialog = new AddressSelectorDialog(this);
                cityDialog.setSelectedListener(this);
                cityDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, and so is any request code other than the picture
        // selector's.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Uploads the whole new selection in one request.
                    uploadImages(selectedMedia);
                    break;
            }
        }
    }

    private AddressSelectorDialog cityDialog;
    String provinceId;
    String cityId;
    String districtId;

    @Override
    public void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
            chihane.jdaddressselector.model.County district, chihane.jdaddressselector.model.Street street) {
        // Only a complete province, city and district choice is accepted, and the street is
        // ignored. On a partial choice nothing is stored and the dialog stays open.
        if (province != null && city != null && district != null) {
            // The ids are kept as strings for the JSON body built in submitStore.
            provinceId = String.valueOf(province.id);
            cityId=String.valueOf(city.id);
            districtId=String.valueOf(district.id);
                txStoreCity.setText(province.name + " " + city.name + " " + district.name);
            cityDialog.dismiss();
        }
    }

    RecyclerViewDialog businessDialog;
    /**
     * Backs businessDialog. onItemSelected indexes it by the dialog's row position, so it must
     * keep the same order as the rows shown.
     */
    List<Home.SortList.Data> categories = new ArrayList<>();
    /**
     * Selected category id, sent under the key fenlei.
     */
    String fenlei;
    private void loadCategories() {
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Shop&a=getCategory")
                .params("pid", 0)
                .execute(new SortListCallback(this));
    }
    /**
     * Sent as company_logo in submitStore.
     */
    String logo;
    private void submitStore() {
        // Reads the fields by their fixed positions in edits.
        String storeName=edits.get(0).getText().toString().trim();
        String intro=edits.get(1).getText().toString().trim();
        String phone=edits.get(2).getText().toString().trim();
        String address=edits.get(3).getText().toString().trim();
        String qq=editQq.getText().toString().trim();

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2;
        try {
            // Each uploaded image URL becomes its own object: two URLs give
            // [{"img":u1},{"img":u2}], and an empty imageUrls gives an empty array.
            JSONArray array=new JSONArray();
            for (int i=0;i<imageUrls.size();i++){
                jsonObject2 = new JSONObject();
                jsonObject2.put("img",imageUrls.get(i));
                array.put(jsonObject2);
            }
            jsonObject.put("img",array);
            // Optional values that are still null here (category, time, region ids, logo) are left
            // out of the body, because org.json's put with a null value removes the key instead of
            // writing null.
            jsonObject.put("token", UserSession.getInstance(this).getToken());
            jsonObject.put("company_name", storeName);
            jsonObject.put("content", intro);
            jsonObject.put("fenlei", fenlei);
            jsonObject.put("business_time", time);
            jsonObject.put("phone", phone);
            jsonObject.put("province", provinceId);
            jsonObject.put("city", cityId);
            jsonObject.put("district", districtId);
            jsonObject.put("address", address);
            jsonObject.put("company_logo", logo);
            jsonObject.put("qq", qq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.post("https://api.mall.example/index.php?m=jason&c=Store&a=storeinfo_add")
                .upJson(jsonObject)
                .execute(new StoreEditResultCallback(this, this));
    }

    @Override
    public void onItemSelected(int position) {
        // position comes from the category dialog and indexes categories. The id is what gets
        // submitted; the name only labels the row.
        fenlei = categories.get(position).id;
        txBusiness.setText(categories.get(position).name);
    }

    @Override
    public void onAddImageClick() {
        // Gallery mode, as opposed to the single logo pick.
        flag = PICK_GALLERY;
        imagePicker.openGallery2(9, true, 4, 3);
    }

    /**
     * Image URLs read by submitStore; each one becomes one entry of the img array.
     */
    List<String> imageUrls = new ArrayList<>();

    private void uploadImages( List<LocalMedia> selectPaths) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        // Each file gets its own part name, so three images become file0, file1 and file2. Each
        // part uses the path of the compressed copy, not the original file.
        for (int i = 0; i < selectPaths.size(); i++) {
                Log.d("ewq", "initUpLoadImage: "+selectPaths.get(i).getCompressPath());
                File file = new File(selectPaths.get(i).getCompressPath());
                params.put("file" + i, file);
        }

        OkGo.post("https://api.mall.example/index.php?m=jason&c=User&a=upload_img")
                .params(params).execute(new FileUploadCallback(this, this,selectPaths));
    }
    /**
     * 起始时间 - 结束时间
     *
     * @param view
     * @param hourOfDayStart
     * @param minuteStart
     * @param hourOfDayEnd
     * @param minuteEnd
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDayStart, int minuteStart, int hourOfDayEnd, int minuteEnd) {
        String hourString, minuteString, hourStringEnd, minuteStringEnd;
        // Each part is zero-padded to two digits: a start of 9:05 and an end of 18:30 give "09:05
        // — 18:30".
        hourString = hourOfDayStart < 10 ? "0" + hourOfDayStart : "" + hourOfDayStart;
        minuteString = minuteStart < 10 ? "0" + minuteStart : "" + minuteStart;
        hourStringEnd = hourOfDayEnd < 10 ? "0" + hourOfDayEnd : "" + hourOfDayEnd;
        minuteStringEnd = minuteEnd < 10 ? "0" + minuteEnd : "" + minuteEnd;
        // The same string is kept in time for submitStore and shown on the label.
        time=hourString + ":" + minuteString + " — " + hourStringEnd + ":" + minuteStringEnd;
        txBusinessTime.setText(hourString + ":" + minuteString + " — " + hourStringEnd + ":" + minuteStringEnd);
    }
}
