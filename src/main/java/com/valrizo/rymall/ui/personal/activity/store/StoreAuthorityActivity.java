/*
 * Collects a merchant's certification details, checks the five required text fields and the
 * agreement checkbox, and posts everything as one JSON body. When it is opened with a status extra
 * of STATUS_EDIT and a serializable bean, it first fills the form and the image grid from that
 * record; otherwise it starts empty. Category, business hours, region and images come from dialogs
 * and the picture picker, and the chosen ids and paths wait in fields until submitAuthority reads
 * them. Gallery picks come back through onActivityResult, which uploads the files, and network
 * replies go to callback classes that receive this activity.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.OnAddressSelectedListener;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddressSelectorDialog;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.PictureHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;
import com.borax12.materialdaterangepicker.time.RadialPickerLayout;
import com.borax12.materialdaterangepicker.time.TimePickerDialog;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：商家认证申请
 *
 */
public class StoreAuthorityActivity extends AppCompatActivity implements
    OnAddressSelectedListener,
    RecyclerViewDialog.OnItemSelectedListener,
    ImageAdapter.ImageActionListener,
    TimePickerDialog.OnTimeSetListener {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.txBusiness)
  TextView txBusiness;
  @BindView(R.id.txBusinessTime)
  TextView txBusinessTime;
  @BindView(R.id.txStoreCity)
  TextView txStoreCity;
  @BindView(R.id.editIntro)
  EditText editIntro;
  @BindView(R.id.imgLogo)
  ImageView imgLogo;
  @BindView(R.id.imgBusiness)
  ImageView imgBusiness;
  @BindView(R.id.recyclerViewImages)
  RecyclerView recyclerViewImages;
  @BindView(R.id.checkBox)
  CheckBox checkBox;
  @BindView(R.id.btnOK)
  Button btnOK;

  /**
   * The order here sets the index that findFirstEmptyField returns, and it must match
   * fieldErrorMessages, where entry i is the prompt for edits.get(i).
   */
  @BindViews({R.id.editStoreName, R.id.editStoreIDNum, R.id.editAddress, R.id.editLinker, R.id.editMobile})
  List<EditText> edits;
    /**
     * These hold image references that submitAuthority sends under compayid_img and company_logo;
     * edit mode seeds them from the record.
     */
    String compayid_img;
    String logo;
  String[] fieldErrorMessages = new String[]{
      "请填写商家名称",
      "请填写营业执照号码",
      "请填写详细地址",
      "请填写联系人姓名",
      "请填写联系人电话"
  };

  //商家分类
  RecyclerViewDialog categoryPicker;
  //商家城市
  private AddressSelectorDialog addressDialog;
  //递交认证的图片
  ImageAdapter imageAdapter;

  private static final int FLAG_NONE = 0;
  private static final int FLAG_LOGO = 1;
  private static final int FLAG_BUSINESS = 2;
  /**
   * Records which control started the current gallery pick: FLAG_LOGO for imgLogo, FLAG_BUSINESS
   * for imgBusiness, and FLAG_NONE for the grid's add button.
   */
  int flag = FLAG_NONE;

  private PictureHelper imagePicker;
  /**
   * Holds the record's image list only while initView copies it into imagePaths and selectedMedia.
   * After that it is replaced with a fresh empty list, so it no longer refers to the record's own
   * list.
   */
  List<String> tempStrings = new ArrayList<>();
  public static final int STATUS_NEW = 1;
  public static final int STATUS_EDIT = 2;

  /**
   * These ids and the hours text stay null until a dialog sets them or edit mode seeds them. A
   * null value is left out of the submitted JSON, because JSONObject.put removes the key when
   * given null.
   */
  private String provinceId;
  private String cityId;
  private String districtId;
  private String categoryId;
  private String time;
  private int status;


  /**
   * onItemSelected indexes this list by picker position, so its order must match the order shown
   * in categoryPicker.
   */
  List<Home.SortList.Data> categories = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_store_authority);
    // Binding must come after setContentView so the annotated fields exist before initView uses
    // them.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // ToolBar返回事件;
    toolbar.setNavigationOnClickListener(new AuthorityBackClickListener(this));
    title.setText("商家认证");
    // A missing extra defaults to STATUS_NEW, and any value other than STATUS_EDIT leaves the form
    // empty.
    status = getIntent().getIntExtra("status", STATUS_NEW);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
    recyclerViewImages.setLayoutManager(layoutManager);
    imageAdapter = new ImageAdapter(this, this);
    recyclerViewImages.setAdapter(imageAdapter);

    if (status == STATUS_EDIT) {
      // Edit mode expects the bean extra to be present with store_info filled in; the text fields
      // are set in the same order as edits.
      UserCenter.StoreStatus bean = (UserCenter.StoreStatus) getIntent().getSerializableExtra("bean");
      edits.get(0).setText(bean.store_info.company_name);
      edits.get(1).setText(bean.store_info.compayid);
      edits.get(2).setText(bean.store_info.address);
      edits.get(3).setText(bean.store_info.realname);
      edits.get(4).setText(bean.store_info.phone);
      editIntro.setText(bean.store_info.content);

      categoryId = bean.store_info.fenlei;
      time = bean.store_info.business_time;
      provinceId = bean.store_info.province;
      cityId = bean.store_info.city;
      districtId = bean.store_info.district;
      logo = bean.store_info.company_logo;
      compayid_img = bean.store_info.compayid_img;
      tempStrings = bean.store_info.compay_img;
      // submitAuthority sends imagePaths, so images already stored on the record are sent again
      // unless they are replaced.
      imagePaths.addAll(tempStrings);
      Glide.with(StoreAuthorityActivity.this).load(logo).into(imgLogo);
      Glide.with(StoreAuthorityActivity.this).load(compayid_img).into(imgBusiness);
      txBusinessTime.setText(time);
      txBusiness.setText(bean.store_info.fenlei_name);
      txStoreCity.setText(bean.store_info.province_name + " " + bean.store_info.city_name + " " + bean.store_info.district_name);

      // Each stored path is wrapped as an already compressed LocalMedia, so the adapter shows
      // stored images the same way as fresh picks, which are read through getCompressPath.
      for (int i = 0; i < tempStrings.size(); i++) {
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(tempStrings.get(i));
        selectedMedia.add(media);
      }
      tempStrings = new ArrayList<>();
      imageAdapter.setList(selectedMedia);
      imageAdapter.notifyDataSetChanged();

    }


    imagePicker = new PictureHelper(this);
    imageAdapter.setOnItemClickListener(new AuthorityMediaClickListener(this));

  }


  @OnClick({R.id.txXieYi, R.id.btnOK, R.id.imgBusiness,
      R.id.txBusiness, R.id.txBusinessTime,
      R.id.txStoreCity, R.id.imgLogo})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.txXieYi:
        Intent xyIntent = new Intent(this, WebActivity.class);
        xyIntent.putExtra("link", "http://api.shop.example/index.php?m=jason&c=shop&a=help_detail&id=44");
        xyIntent.putExtra("title", "商家实名认证说明");
        startActivity(xyIntent);
        break;
      case R.id.btnOK:
        // The checks run in a fixed order: the first empty text field wins, then the agreement
        // box. Category, hours, region and images are not checked here. Example: with the name
        // filled but editStoreIDNum blank, the index is 1 and fieldErrorMessages[1] is shown.
        int first = findFirstEmptyField();
        if (first != -1) {
          ToastUtils.showShort(fieldErrorMessages[first]);
        } else if (!checkBox.isChecked()) {
          ToastUtils.showShort("我已阅读并了解《商家实名认证说明》");
        } else {
          submitAuthority();
        }
        break;
      case R.id.imgLogo:
        flag = FLAG_LOGO;
        // The logo and business picks call openGallery2 with the same arguments except the second;
        // flag is set before the gallery opens.
        imagePicker.openGallery2(1, true, 1, 1);
        break;
      case R.id.imgBusiness:
        flag = FLAG_BUSINESS;
        imagePicker.openGallery2(1, false, 1, 1);
        break;
      case R.id.txBusiness:
        // The first tap, while categoryPicker is still null, only requests the category list; a
        // tap after the picker exists shows it at the bottom of the screen.
        if (categoryPicker == null) {
          loadCategories();
        } else {
          categoryPicker.showAtLocation(Gravity.BOTTOM, 0, 0);
        }
        break;
      case R.id.txBusinessTime:
        final Calendar calendar = Calendar.getInstance();
        // The range picker opens at the current hour and minute, and the false last argument puts
        // it in 12-hour mode; the chosen range comes back through onTimeSet.
        TimePickerDialog dpd = TimePickerDialog.newInstance(StoreAuthorityActivity.this, calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE), false);
        dpd.show(getFragmentManager(), "Timepickerdialog");
        break;
      case R.id.txStoreCity:
        // A new dialog is built on each tap, so an earlier unfinished selection is not kept.
        addressDialog = new AddressSelectorDialog(this);
        addressDialog.setSelectedListener(this);
        addressDialog.show();
        break;
    }
  }

  private void loadCategories() {
    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=getCategory")
        .params("pid", 0);
    // The reply is handled by SortListCallback2, which receives this activity.
    request.execute(new SortListCallback2( this));
  }

  /**
   * 递交认证信息
   */
  private void submitAuthority() {

    String storeName = edits.get(0).getText().toString().trim();
    String IDNum = edits.get(1).getText().toString().trim();
    String address = edits.get(2).getText().toString().trim();
    String linker = edits.get(3).getText().toString().trim();
    String linkerPhoneNum = edits.get(4).getText().toString().trim();
    String intro = editIntro.getText().toString().trim();

    JSONObject object = new JSONObject();
    try {
      // Each path in imagePaths becomes an object {"img": path}. Two paths give
      // [{"img":p0},{"img":p1}], and an empty list still sends an empty array.
      JSONArray ary2 = new JSONArray();
      for (int i = 0; i < imagePaths.size(); i++) {
        JSONObject object2 = new JSONObject();
        object2.put("img", imagePaths.get(i));
        ary2.put(object2);
      }
      object.put("img", ary2);
      object.put("token", UserSession.getInstance(this).getToken());
      object.put("company_name", storeName);
      object.put("compayid", IDNum);
      object.put("fenlei", categoryId);
      object.put("business_time", time);
      object.put("province", provinceId);
      object.put("city", cityId);
      object.put("district", districtId);
      object.put("address", address);
      object.put("realname", linker);
      object.put("phone", linkerPhoneNum);
      object.put("content", intro);
      object.put("company_logo", logo);
      object.put("compayid_img", compayid_img);

    } catch (JSONException e) {
      e.printStackTrace();
    }


    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=user&a=sell_renzheng")
        .upJson(object);
    // The method returns before the server answers; AuthoritySubmitCallback handles the reply.
    request.execute(new AuthoritySubmitCallback( this,this));
  }

  /**
   * 遍历表单，找出第一个空的
   *
   * @return 空表单的索引值
   */
  public int findFirstEmptyField() {
    // Each field's text is trimmed first, so a field holding only spaces counts as empty; the
    // method returns -1 when all five have content.
    for (int i = 0; i < edits.size(); i++) {
      String str = edits.get(i).getText().toString().trim();
      if (str.equals("")) {
        return i;
      }
    }
    return -1;
  }

  /**
   * 选择完商家地址
   *
   * @param province 省
   * @param city     市
   * @param district 县
   * @param street   街道
   */
  @Override
  public void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
      chihane.jdaddressselector.model.County district, chihane.jdaddressselector.model.Street street) {

    // If the province, city or district is missing, nothing is stored and the dialog stays open;
    // the street is ignored even when given.
    if ((province == null) || (city == null) || (district == null)) {
      return;
    }
    // The ids are stored as strings, which is the form submitAuthority puts into the JSON.
    provinceId = String.valueOf(province.id);
    cityId = String.valueOf(city.id);
    districtId = String.valueOf(district.id);
    txStoreCity.setText(province.name + " " + city.name + " " + district.name);
    addressDialog.dismiss();

  }


  List<LocalMedia> selectedMedia = new ArrayList<>();
  List<String> imagePaths = new ArrayList<>();

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled picks and any other request code are ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // The new result replaces selectedMedia outright, including any entries seeded from an
          // edited record, before the files are uploaded.
          selectedMedia = PictureSelector.obtainMultipleResult(data);

          //回传了一大堆的路径，但这里只要用选择结果中的compressed path就可以了
          uploadImages(selectedMedia);
          break;
      }
    }
  }

  @Override
  public void onAddImageClick() {
    flag = FLAG_NONE;
    // flag is set back to FLAG_NONE for picks started from the grid's add button.
    imagePicker.openGallery2(9, true, 4, 3);
  }

  //上传图片
  private void uploadImages(List<LocalMedia> mediaList) {
    com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
    for (int i = 0; i < mediaList.size(); i++) {
      // Files are posted as file0, file1 and so on in list order, so two picks send file0 and
      // file1. Each item needs a compress path, because new File throws NullPointerException when
      // given a null path.
      params.put("file" + i, new File(mediaList.get(i).getCompressPath()));
    }

    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=upload_img")
        .params(params);
    // AuthorityUploadCallback handles the upload reply and is handed the same mediaList.
    request.execute(new AuthorityUploadCallback( this,this, mediaList));


  }

  /**
   * 选择营业时间的回调方法
   */
  @Override
  public void onTimeSet(RadialPickerLayout view, int hourOfDayStart, int minuteStart, int hourOfDayEnd, int minuteEnd) {
    // Each part is padded to two digits. A start of 9:05 and an end of 18:30 give "09:05 — 18:30",
    // which is the text shown here and later submitted as business_time.
    String hourString = hourOfDayStart < 10 ? "0" + hourOfDayStart : "" + hourOfDayStart;
    String minuteString = minuteStart < 10 ? "0" + minuteStart : "" + minuteStart;
    String hourStringEnd = hourOfDayEnd < 10 ? "0" + hourOfDayEnd : "" + hourOfDayEnd;
    String minuteStringEnd = minuteEnd < 10 ? "0" + minuteEnd : "" + minuteEnd;
    time = hourString + ":" + minuteString + " — " + hourStringEnd + ":" + minuteStringEnd;
    txBusinessTime.setText(time);
  }

  @Override
  public void onItemSelected(int position) {
    // position must be a valid index into categories; a value out of range throws
    // IndexOutOfBoundsException.
    categoryId = categories.get(position).id;
    txBusiness.setText(categories.get(position).name);

  }
}
