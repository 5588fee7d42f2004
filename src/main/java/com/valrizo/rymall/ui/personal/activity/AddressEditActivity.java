/*
 * Creates or edits a delivery address. Four text fields, a region chosen in an address selector
 * dialog and a default-address checkbox are collected and posted with the session token to either
 * the add or the edit endpoint. The int extra "flag" chooses the mode. In edit mode, a serialized
 * bean from the "bean" extra prefills every field and supplies the region ids, status and address
 * id. The region ids live in fields so they persist between the selector callback and the save
 * click.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.AddressSelectorDialog;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class AddressEditActivity extends AppCompatActivity implements chihane.jdaddressselector.OnAddressSelectedListener {

    /**
     * This array runs in parallel with edits (name, mobile, address, zip code), so hints[i] is the
     * prompt for edits.get(i).
     */
    String[] hints = {"请填写真实姓名", "请填写手机号", "请填写详细地址", "请填写邮政编码"};
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txfunc)
    TextView txfunc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txCity)
    TextView txCity;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * The order in this list defines the indexes used by hints, findEmptyFieldIndex and
     * submitAddress.
     */
    @BindViews({R.id.editUserName, R.id.editMobile, R.id.editAddress, R.id.editZipCode})
    List<EditText> edits;
    public static final int FLAG_ADD = 0;
    public static final int FLAG_EDIT = 1;
    int flag=FLAG_ADD;
    private AddressSelectorDialog addressPicker;
    /**
     * In add mode these stay 0 until a region is picked, and they are posted as they are.
     */
    private long provinceId, cityId, districtId;//要传到服务器的参数
    /**
     * A value of 1 marks the default address. It is recomputed from the checkbox on save, so the
     * value loaded in edit mode only seeds the checkbox.
     */
    private int isDefault=0;
    /**
     * Assigned only in edit mode, though it is posted as "id" in both modes.
     */
    private String address_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_edit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("收货地址");
        txfunc.setText("保存");
        // The dialog reports the user's choice back through onAddressSelected on this activity.
        addressPicker=new AddressSelectorDialog(this);
        addressPicker.setSelectedListener(this);
        // If the extra is missing, the screen runs in add mode.
        flag=getIntent().getIntExtra("flag",FLAG_ADD);
        if(flag==FLAG_EDIT){
            // Edit mode requires the bean extra. Its province, city, district and status must be
            // numeric strings, or the parsing below throws NumberFormatException.
            UserCenter.AddressList.ListBean bean= (UserCenter.AddressList.ListBean) getIntent().getSerializableExtra("bean");
            edits.get(0).setText(bean.address_name);
            edits.get(1).setText(bean.mobile);
            edits.get(2).setText(bean.address);
            edits.get(3).setText(bean.zipcode);
            txCity.setText(bean.province_name+" "+bean.city_name+" "+bean.district_name);
            provinceId=Long.parseLong(bean.province);
            cityId=Long.parseLong(bean.city);
            districtId=Long.parseLong(bean.district);
            isDefault=Integer.parseInt(bean.status);
            address_id=bean.id;
            if(isDefault==1)
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);
        }


    }

    @OnClick({R.id.txfunc, R.id.txCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txCity:
                addressPicker.show();
                break;
            case R.id.txfunc:
                // A result of -1 means every field has text; any other index selects the hint to
                // show. For example, a blank mobile field gives 1 and shows hints[1].
                if (findEmptyFieldIndex() == -1)
                    submitAddress();
                else
                    ToastUtils.showShort(hints[findEmptyFieldIndex()]);
                break;
        }
    }

    /**
     * Returns the first index whose trimmed text is empty, or -1 if there is none. Whitespace-only
     * input counts as empty, so "  " in the zip field returns 3.
     */
    public int findEmptyFieldIndex() {
        int index = -1;
        for (int i = 0; i < edits.size(); i++) {
            if ("".equals(edits.get(i).getText().toString().trim())) {
                index = i;
                break;
            }
        }
        return index;
    }



    @Override
    public void onAddressSelected(chihane.jdaddressselector.model.Province province, chihane.jdaddressselector.model.City city,
            chihane.jdaddressselector.model.County county, chihane.jdaddressselector.model.Street street) {
        // A partial choice keeps the previous ids and label and leaves the dialog open; the street
        // level is never used.
        if (province == null || city == null || county == null) {
            return;
        }
        provinceId = province.id;
        cityId=city.id;
        districtId=county.id;
        // The label joins the province, city and county names with single spaces, the same format
        // used when prefilling in edit mode.
        txCity.setText(province.name+" "+city.name+" "+county.name);
        addressPicker.dismiss();
    }
    private void submitAddress(){
        String userName=edits.get(0).getText().toString().trim();
        String mobile=edits.get(1).getText().toString().trim();
        String address=edits.get(2).getText().toString().trim();
        String zipCode=edits.get(3).getText().toString().trim();
        // The checkbox state at save time overrides the status that was read from the bean.
        if(checkBox.isChecked())
            isDefault=1;
        else
            isDefault=0;
        // flag only selects the endpoint. Both endpoints receive the same parameters, including id
        // and the three region ids.
        OkGo.post(flag==FLAG_ADD?"https://api.shop.example/index.php?m=jason&c=User&a=addaddress":"https://api.shop.example/index.php?m=jason&c=User&a=editaddress")
                .params("token", UserSession.getInstance(this).getToken())
                .params("address_name",userName)
                .params("id",address_id)
                .params("mobile",mobile)
                .params("address",address)
                .params("zipcode",zipCode)
                .params("province",provinceId)
                .params("city",cityId)
                .params("district",districtId)
                .params("isdefault",isDefault)
                .execute(new AddressSaveCallback(this,AddressEditActivity.this));
    }
}
