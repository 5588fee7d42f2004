/*
 * Collects a personal reimbursement claim and posts it to the server as one JSON order. The claim
 * holds an amount, three invoice fields, a chosen fee proportion and uploaded receipt images. A
 * proportion list from AppConfig fills a horizontal selector, and the amount text drives
 * updateAmountDisplay, whose rates depend on type. Picked images come back in onActivityResult and
 * are uploaded at once through uploadImages. submitOrder later sends imagePaths with the edit
 * contents, payOrderNo and order_id. Server responses go to callback classes that receive this
 * fragment, and a SortData.Divider event from MakeOrderFragment triggers loadBaoxiaoCount.
 * resetForm returns the form to the first proportion with no text or images.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrizo.rymall.R;
import com.valrizo.rymall.config.AppConfig;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.model.Home;
import com.valrizo.rymall.session.PictureHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.activity.MakeOrderProgressActivity;
import com.valrizo.rymall.ui.main.activity.MakeOrderRecordPersonActivity;
import com.valrizo.rymall.ui.main.activity.WebActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeOrder_PersonalFragment extends Fragment implements ImageAdapter.ImageActionListener {
    Context context;
    Unbinder unbinder;
    @BindView(R.id.txIntegral)
    TextView txIntegral;
    @BindView(R.id.txCustomFree)
    TextView txCustomFree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewImages)
    RecyclerView recyclerViewImages;
    @BindView(R.id.txTotalMoney)
    TextView txTotalMoney;
    @BindView(R.id.txDemo)
    TextView txDemo;
    @BindView(R.id.btnOK)
    Button btnOK;
    /**
     * Fee type: 1, 2, or any other value picks one of three rate pairs in updateAmountDisplay. It
     * is also sent as baoxiao_fee_type, and resetForm sets it to the first proportion's typeId.
     */
    int type = 1;
    List<LocalMedia> selectedMedia = new ArrayList<>();
    SelectIntegralAdapter integralAdapter;
    List<Home.ProportionIntegral.Data> proportions = new ArrayList<>();
    @BindViews({R.id.editMoney, R.id.editTaiTou, R.id.editFaPiaoNumber, R.id.editFaPiaoHaoNumber})
    List<EditText> edits;
    /**
     * One prompt per edit box, in the same order as edits, so an index from findFirstEmptyEdit
     * lines up with its prompt.
     */
    String[] emptyTips = {"请填写消费金额", "请填写发票抬头", "请填写发票代码", "请填写发票号码"};
    String remark = "";
    String moneyText = "";
    /**
     * Sent as payorder in submitOrder and reset to empty by resetForm.
     */
    String payOrderNo = "";
    private String order_id="";

    public static MakeOrder_PersonalFragment newInstance() {
        MakeOrder_PersonalFragment fragment = new MakeOrder_PersonalFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_make_order_personal, container, false);
        context = view.getContext();
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Replaces proportions with the configured list; resetForm later assumes this list has at
        // least one entry.
        proportions = AppConfig.proportionIntegralList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        integralAdapter = new SelectIntegralAdapter(proportions);
        recyclerView.setAdapter(integralAdapter);
        //addOnItemTouchListener  监听
        recyclerView.addOnItemTouchListener(new ProportionItemClickListener(this));

        imagePicker = new PictureHelper(this);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        recyclerViewImages.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(context, this);
        recyclerViewImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new PersonalMediaClickListener(this));
        btnOK.setOnClickListener(new PersonalSelectClickListener((this)));
        // Only the amount box (index 0) gets a watcher; the other three fields are read only at
        // submit time.
        edits.get(0).addTextChangedListener(new AmountTextWatcher((this)));
    }

    private void loadBaoxiaoCount() {
        // With an empty token, no request is made.
        if (!"".equals(UserSession.getInstance(context).getToken())) {
            OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=baoxiao_count")
                    .params("token", UserSession.getInstance(context).getToken())
                    .execute(new PersonalOrderListCallback(this));
        }
    }

    final void updateAmountDisplay() {
        // An empty amount clears both totals instead of showing zeros.
        if (moneyText.length() == 0) {
            txCustomFree.setText("");
            txIntegral.setText("");
        } else {
            try {
                DecimalFormat formatter = new DecimalFormat("######0.00");
                // Example with moneyText "100": type 1 shows ¥10.00 and 100.00, type 2 shows ¥5.00
                // and 50.00, and any other type shows ¥2.00 and 20.00. The format always keeps two
                // decimals.
                if (type == 1) {
                    double integral = Float.parseFloat(moneyText.toString()) * 0.1;
                    double total = Float.parseFloat(moneyText.toString());
                    txCustomFree.setText("¥" + formatter.format(integral));
                    txIntegral.setText(formatter.format(total));
                } else if (type == 2) {
                    double integral = Float.parseFloat(moneyText.toString()) * 0.05;
                    double total = Float.parseFloat(moneyText.toString()) * 0.5;
                    txCustomFree.setText("¥" + formatter.format(integral));
                    txIntegral.setText(formatter.format(total));
                } else {
                    double integral = Float.parseFloat(moneyText.toString()) * 0.02;
                    double total = Float.parseFloat(moneyText.toString()) * 0.2;
                    txCustomFree.setText("¥" + formatter.format(integral));
                    txIntegral.setText(formatter.format(total));
                }
            } catch (Exception e) {
                txCustomFree.setText("");
                txIntegral.setText("");
            }
        }
    }

    //付款
    final void submitPayOrder() {
        // Same token check as loadBaoxiaoCount; the callback also receives the host activity.
        if (!"".equals(UserSession.getInstance(context).getToken())) {
            OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=payorder")
                    .params("token", UserSession.getInstance(context).getToken())
                    .execute(new PersonalPayOrderCallback(this, getActivity()));
        }
    }

    final void submitOrder() {
        // Reads the four trimmed texts in edits order: amount, header, invoice code, invoice
        // number. user_name and user_mobi go out empty, and baoxiao_type is fixed at 1.
        String moeny = edits.get(0).getText().toString().trim();
        String taitou = edits.get(1).getText().toString().trim();
        String fapiao = edits.get(2).getText().toString().trim();
        String haoma = edits.get(3).getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // Each stored path becomes its own {"img": path} object; with no paths, the img array
            // is empty.
            for (int i = 0; i < imagePaths.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("img", imagePaths.get(i));
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("img", jsonArray);
            jsonObject.put("token", UserSession.getInstance(context).getToken());
            jsonObject.put("money", moeny);
            jsonObject.put("baoxiao_fee_type", type);
            jsonObject.put("user_name","");
            jsonObject.put("user_mobi","");
            jsonObject.put("payorder", payOrderNo);
            jsonObject.put("order_id", order_id);
            jsonObject.put("fapiao_taitou", taitou);
            jsonObject.put("fapiao_daima", fapiao);
            jsonObject.put("fapiao_haoma", haoma);
            jsonObject.put("baoxiao_type", 1);
        } catch (JSONException e) {
            // If a put fails, the error is printed and the partly filled object is still posted
            // below.
            e.printStackTrace();
        }
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=addorder").upJson(jsonObject)
                .execute(new PersonalOrderCallback(this, getActivity()));
    }

    /**
     * Paths sent with the order as the img array; resetForm empties this list.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * Sends every selected item's compressed file in one multipart request, with parts named
     * file0, file1 and so on in selection order. The callback receives the same list.
     */
    private void uploadImages(List<LocalMedia> selectList) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        for (int i = 0; i < selectList.size(); i++) {
            Log.d("ewq", "initUpLoadImage: " + selectList.get(i).getCompressPath());
            params.put("file" + i, new File(selectList.get(i).getCompressPath()));
        }
        OkGo.post("https://api.mall.example/index.php?m=app&c=User&a=upload_img").params(params)
                .execute(new PersonalUploadCallback(this, getActivity(), selectList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picture selector's CHOOSE_REQUEST is handled; a
        // cancelled result or any other request does nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片、视频、音频选择结果回调
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        uploadImages(selectedMedia);
                        break;
                }
                break;
        }
    }

    ImageAdapter imageAdapter;
    private PictureHelper imagePicker;

    /**
     * Returns the index of the first edit whose trimmed text is empty, checking in list order, or
     * -1 when all four are filled. A box holding only spaces counts as empty.
     */
    public int findFirstEmptyEdit() {
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAddImageClick() {
        // Opens the gallery through PictureHelper; the chosen images are handled in
        // onActivityResult.
        imagePicker.openGalleryFromFragment(6, false, 5, 5);

    }

    @OnClick({R.id.txDemo,R.id.btnProgress, R.id.layRecord})
    public void onViewClicked(View view) {
        // Branches by id over the three views listed in @OnClick. Each opens its own screen, and
        // txDemo opens WebActivity with link and title extras.
        if (view.getId() == R.id.btnProgress) {
            startActivity(new Intent(context, MakeOrderProgressActivity.class));
        } else if (view.getId() == R.id.layRecord) {
            startActivity(new Intent(context, MakeOrderRecordPersonActivity.class));
        }else if(view.getId() == R.id.txDemo){
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("link", "http://api.mall.example/index.php?m=goods&c=index&a=fapiao_demo");
            intent.putExtra("title", "发票示例");
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.Divider event) {
        loadBaoxiaoCount();
    }

    public void resetForm() {
        // Clears the four edits, both image lists and payOrderNo, and selects the first
        // proportion. The adapter is handed the now-empty selectedMedia list.
        for (int i = 0; i < edits.size(); i++) {
            edits.get(i).setText("");
        }
        imagePaths.clear();
        selectedMedia.clear();
        imageAdapter.setList(selectedMedia);
        imageAdapter.notifyDataSetChanged();
        for (int i = 0; i < proportions.size(); i++) {
            proportions.get(i).ischeck = false;
        }
        // Throws if proportions is empty. Otherwise the first entry becomes both the checked item
        // and the fee type.
        proportions.get(0).ischeck = true;
        type = proportions.get(0).typeId;
        integralAdapter.notifyDataSetChanged();
        payOrderNo = "";
    }
}
