/*
 * Shows a store order form: an amount, a phone or email, and an invoice title, code and number,
 * plus a horizontal list of types and a four-column grid of attached images. Typing an amount
 * updates the fee and points shown for the chosen type, and picked images are uploaded as soon as
 * the picker returns. submitOrder then posts the edit texts with the package-visible fields type,
 * username, payOrder, order_id and imagePaths as JSON to the addorder endpoint. Those fields are
 * read here and cleared in part by resetForm, and the listener and callback classes are each
 * handed this fragment.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.AppConfig;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.session.PictureHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.valrizo.rymall.ui.main.adapter.SelectIntegralAdapter;
import com.lzy.okgo.OkGo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeOrder_StoreFragment extends Fragment
    implements ImageAdapter.ImageActionListener {

  @BindView(R.id.txIntegral) TextView txIntegral;
  @BindView(R.id.txCustomFree) TextView txCustomFree;
  @BindView(R.id.txUserName) TextView txUserName;
  @BindView(R.id.txDemo) TextView txDemo;
  @BindView(R.id.layRecord) RelativeLayout layRecord;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.recyclerViewImages) RecyclerView recyclerViewImages;
  @BindView(R.id.btnOK) Button btnOK;
  @BindViews({
      R.id.editMoney, R.id.editMoile, R.id.editTaiTou, R.id.editFaPiaoNumber, R.id.editFaPiaoHaoNumber
  }) List<EditText> edits;
  Unbinder unbinder;
  private boolean viewCreated = false;
  private boolean loading = false;
  Context context;
  SelectIntegralAdapter integralAdapter;
  /**
   * One hint per edit, in the same order as edits, so the index from findFirstEmptyEdit picks the
   * matching message.
   */
  String[] hintMessages = {"请填写消费金额", "请填写手机号或邮箱", "请填写发票抬头", "请填写发票代码", "请填写发票号码"};
  /**
   * Starts at 1 and selects which rate branch updatePrices uses; resetForm sets it to the typeId
   * of the first list item.
   */
  int type = 1;
  private PictureHelper imagePicker;
  ImageAdapter imageAdapter;
  List<LocalMedia> selectedImages = new ArrayList<>();
  List<Home.ProportionIntegral.Data> integralData = new ArrayList<>();
  String money = "";
  String payOrder = "";
  String username = "";
  private String order_id = "";
  List<String> imagePaths = new ArrayList<>();

  public static MakeOrder_StoreFragment newInstance() {
    MakeOrder_StoreFragment fragment = new MakeOrder_StoreFragment();
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_make_order_store, container, false);
    context = view.getContext();
    // Views must be bound before initView, which reads them straight away.
    unbinder = ButterKnife.bind(this, view);
    viewCreated = true;
    initView();
    return view;
  }

  private void initView() {
    // This list replaces the empty default, and resetForm later reads item 0, so it must hold at
    // least one entry.
    integralData = AppConfig.proportionIntegralList();
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
        false));
    recyclerView.setHasFixedSize(true);
    integralAdapter = new SelectIntegralAdapter(integralData);
    recyclerView.setAdapter(integralAdapter);
    recyclerView.addOnItemTouchListener(new StoreTypeItemClickListener(this));
    // 初始化图片选择器
    imagePicker = new PictureHelper(this);
    GridLayoutManager gridLayoutManager =
        new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
    recyclerViewImages.setLayoutManager(gridLayoutManager);
    imageAdapter = new ImageAdapter(context, this);
    recyclerViewImages.setAdapter(imageAdapter);
    imageAdapter.setOnItemClickListener(new StoreMediaClickListener(this));

    btnOK.setOnClickListener(new StoreSelectClickListener(this));
    layRecord.setOnClickListener(new StoreRecordClickListener(this));
    txDemo.setOnClickListener(new StoreInvoiceClickListener(this));
    // 监听金额变化
    edits.get(0).addTextChangedListener(new MoneyTextWatcher(this));
    // 监听手机号或邮箱输入
    edits.get(1).addTextChangedListener(new PhoneTextWatcher(this));
  }
  // 根据金额和类型更新费用和积分显示
  final void updatePrices() {
    // The field money must parse as a number, or Float.parseFloat throws. For 100, type 2 shows
    // ¥5.00 and 50.00, and other types show ¥2.00 and 20.00.
    if (money.length() == 0) {
      txCustomFree.setText("");
      txIntegral.setText("");
    } else {
      // Always two decimals and at least one integer digit, so 0.5 prints as 0.50.
      DecimalFormat df = new DecimalFormat("######0.00");
      if (type == 1) {
        // Type 1 uses 10% for the fee and the full amount as points: 100 shows ¥10.00 and 100.00.
        double free = Float.parseFloat(money.toString()) * 0.1d;
        double integral = Float.parseFloat(money.toString());
        txCustomFree.setText("¥" + df.format(free));
        txIntegral.setText(df.format(integral));
      } else if (type == 2) {
        double free = Float.parseFloat(money.toString()) * 0.05d;
        double integral = Float.parseFloat(money.toString()) * 0.5d;
        txCustomFree.setText("¥" + df.format(free));
        txIntegral.setText(df.format(integral));
      } else {
        double free = Float.parseFloat(money.toString()) * 0.02d;
        double integral = Float.parseFloat(money.toString()) * 0.2d;
        txCustomFree.setText("¥" + df.format(free));
        txIntegral.setText(df.format(integral));
      }
    }
  }

  //请求支付订单
  final void requestPayOrder() {
    // With no token nothing is sent and no callback runs.
    if (!"".equals(UserSession.getInstance(context).getToken())) {
      com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=payorder")
          .params("token", UserSession.getInstance(context).getToken());
      request.execute(new StorePayCodeCallback(this, getActivity()));
    }
  }

  // 根据手机号或邮箱获取用户名称
  final void queryUsername(String phone) {
    // Unlike requestPayOrder, the token is not checked before this request.
    com.lzy.okgo.request.PostRequest request =
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=getuser_username")
            .params("token", UserSession.getInstance(context).getToken()).params("user_mobi", phone);
    request.execute(new StoreUserNameCallback(this));
  }

  // 组装提交订单的参数
  final void submitOrder() {
    // This local shadows the money field, so the amount posted is re-read from the first edit
    // rather than taken from the field.
    String money = edits.get(0).getText().toString().trim();
    String phone = edits.get(1).getText().toString().trim();
    String title = edits.get(2).getText().toString().trim();
    String fapiaodaima = edits.get(3).getText().toString().trim();
    String fapaioma = edits.get(4).getText().toString().trim();
    JSONObject param = new JSONObject();
    try {
      JSONArray imgJsonArray = new JSONArray();
      // Each uploaded path becomes its own object, so two paths give [{"img":a},{"img":b}].
      for (int i = 0; i < imagePaths.size(); i++) {
        JSONObject imgJson = new JSONObject();
        imgJson.put("img", imagePaths.get(i));
        imgJsonArray.put(imgJson);
      }
      param.put("img", imgJsonArray);
      param.put("token", UserSession.getInstance(context).getToken());
      param.put("money", money);
      param.put("baoxiao_fee_type", type);
      param.put("user_name", username);
      param.put("user_mobi", phone);
      param.put("payorder", payOrder);// 支付码
      param.put("order_id", order_id);
      param.put("fapiao_taitou", title);
      param.put("fapiao_daima", fapiaodaima);
      param.put("fapiao_haoma", fapaioma);
      // Sent as the fixed value 2 on every order from this form.
      param.put("baoxiao_type", 2);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=addorder");
    request.upJson(param);
    request.execute(new StoreOrderCallback(this, getActivity()));
  }

  /**
   * 上传压缩后的图片
   */
  private void uploadImages(final List<LocalMedia> images) {
    com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
    // Parts are named file0, file1 and so on, using each picked item's compressed path.
    for (int i = 0; i < images.size(); i++) {
      Log.d("ewq", "initUpLoadImage: " + images.get(i).getCompressPath());
      File f = new File(images.get(i).getCompressPath());
      params.put("file" + i, f);
    }
    com.lzy.okgo.request.PostRequest request = OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=upload_img");
    request.params(params);
    request.execute(new StoreUploadCallback(this, getActivity(), images));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Activity activity = getActivity();
    // Cancelled results and other request codes are ignored.
    if (resultCode == activity.RESULT_OK) {
      switch (requestCode) {
        // 图片选择的结果回调
        case PictureConfig.CHOOSE_REQUEST:
          // Replaces the list object, so resetForm later clears this picker result rather than the
          // initial list.
          selectedImages = PictureSelector.obtainMultipleResult(data);
          uploadImages(selectedImages);
          break;
      }
    }
  }

  // 找到第一个空的输入框，没有则返回-1
  public int findFirstEmptyEdit() {
    // Scans in order, so with only the invoice title blank this returns 2.
    for (int i = 0; i < edits.size(); i++) {
      if ("".equals(edits.get(i).getText().toString().trim())) {
        return i;
      }
    }
    return -1;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override public void onAddImageClick() {
    imagePicker.openGalleryFromFragment(6, false, 5, 5);
  }

  public void resetForm() {
    for (int i = 0; i < edits.size(); i++) {
      edits.get(i).setText("");
    }
    imagePaths.clear();
    selectedImages.clear();
    // Handing the adapter the now-empty list and notifying clears the image grid.
    imageAdapter.setList(selectedImages);
    imageAdapter.notifyDataSetChanged();
    for (int i = 0; i < integralData.size(); i++) {
      integralData.get(i).ischeck = false;
    }
    // After all entries are unchecked, the first is checked again and its typeId becomes type,
    // matching the selection to the rate in use.
    integralData.get(0).ischeck = true;
    type = integralData.get(0).typeId;
    integralAdapter.notifyDataSetChanged();
    payOrder = "";
  }

}
