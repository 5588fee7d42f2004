/*
 * Runs the return-and-refund request screen for one order, whose order_sn arrives as an intent
 * extra. initView sets up the toolbar and two four-column image grids, then loadReturnInfo posts
 * the token and order_sn to fetch the order's return data. Picked photos come back through
 * onActivityResult and are uploaded together in one multipart request. The courier is chosen from
 * a bottom dialog that reports back through onItemSelected. The submit button checks that a
 * tracking number and a courier are present before submitReturn posts everything as one JSON body.
 */
package com.valrizo.rymall.ui.personal.activity;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.RecyclerViewDialog;
import com.valrizo.rymall.model.Order;
import com.valrizo.rymall.session.PictureHelper;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.valrizo.rymall.ui.personal.adapter.GoodsImagesAdapter;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplySaledActivity extends AppCompatActivity
		implements RecyclerViewDialog.OnItemSelectedListener, ImageAdapter.ImageActionListener {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.editIntro)
	EditText editIntro;
	@BindView(R.id.recyclerViewImages)
	RecyclerView recyclerViewImages;
	@BindView(R.id.btnGoodsMoney)
	Button btnGoodsMoney;
	@BindView(R.id.recyclerViewGoods)
	RecyclerView recyclerViewGoods;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.txfunc)
	TextView txfunc;
	@BindView(R.id.txDeliveryWay)
	TextView txDeliveryWay;
	@BindView(R.id.editDeliveryNumber)
	EditText editDeliveryNumber;
	@BindView(R.id.layDelivery)
	LinearLayout layDelivery;
	/**
	 * Read once from the launching intent in initView; both the info request and the final
	 * submission send it, so a missing extra goes out as null.
	 */
	private String order_sn;
	/**
	 * Replaced wholesale by each picker result rather than appended to.
	 */
	List<LocalMedia> selectedMedia = new ArrayList<>();
	private PictureHelper imagePicker;
	ImageAdapter imageAdapter;
	/**
	 * The img value of each entry here is what submitReturn sends as the return photos.
	 */
	List<Order.TuiHuoInfo.ListBean> uploadedImages = new ArrayList<>();
	GoodsImagesAdapter goodsImagesAdapter;
	List<String> goodsImages = new ArrayList<>();
	/**
	 * Names shown in the courier dialog; it must stay index-aligned with deliverys, because
	 * onItemSelected maps the chosen position back into deliverys.
	 */
	List<String> deliveryWayNames = new ArrayList<>();
	List<Order.TuiHuoInfo.DeliverysBean> deliverys = new ArrayList<>();
	/**
	 * Null until the user picks a courier; the submit check rejects a null id.
	 */
	private String delivery_sn;
	private String delivery_id;
	/**
	 * Created on the first courier tap and given deliveryWayNames only at that moment.
	 */
	private RecyclerViewDialog optionPicker;
	List<String> pendingImages = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_saled);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbar.setNavigationOnClickListener(new ApplySaledBackClickListener(this));
		title.setText("退货退款");
		order_sn = getIntent().getStringExtra("order_sn");
		imagePicker = new PictureHelper(this);
		GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
		recyclerViewImages.setLayoutManager(layoutManager);
		imageAdapter = new ImageAdapter(this, this);
		recyclerViewImages.setAdapter(imageAdapter);
		imageAdapter.setOnItemClickListener(new ImageAddClickListener(this));
		recyclerViewGoods.setLayoutManager(new GridLayoutManager(this, 4));
		recyclerViewGoods.setHasFixedSize(true);
		goodsImagesAdapter = new GoodsImagesAdapter(goodsImages);
		recyclerViewGoods.setAdapter(goodsImagesAdapter);
		loadReturnInfo();
	}

	private void loadReturnInfo() {
		OkGo.post("https://api.mall.example/index.php?m=api&c=Shop&a=tuihuo")
				.params("token", UserSession.getInstance(this).getToken())
				.params("order_sn", order_sn).execute(new LoadReturnInfoCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick returns here and leaves the current photos untouched.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// Only the picture selector's request code is handled; any other result falls through.
			case PictureConfig.CHOOSE_REQUEST:
				selectedMedia = PictureSelector.obtainMultipleResult(data);
				uploadImages(selectedMedia);
				break;
			default:
				break;
		}
	}

	private void uploadImages(List<LocalMedia> selectedMedia) {
		com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
		for (int i = 0; i < selectedMedia.size(); i++) {
			// Each file gets a part name from its position, so three picks send file0, file1 and
			// file2; the compressed path is read, so each picked item must carry one.
			params.put("file" + i, new File(selectedMedia.get(i).getCompressPath()));
		}
		// All parts go in a single upload_img request, and the callback is handed the same media
		// list that was sent.
		OkGo.post("https://api.mall.example/index.php?m=api&c=User&a=upload_img").params(params).execute(new UploadImagesCallback(this, this,selectedMedia));
	}

	/**
	 * Called by ImageAdapter, which was given this activity as its ImageActionListener, when the
	 * user asks to add photos.
	 */
	@Override
	public void onAddImageClick() {
		imagePicker.openGallery2(9, true, 1, 1);
	}

	@OnClick({R.id.txDeliveryWay, R.id.btnGoodsMoney})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.txDeliveryWay:
				//选择快递方式
				if (optionPicker == null) {
					// The dialog is built once and reused by later taps, so the courier names must
					// already be in deliveryWayNames before the first tap.
					optionPicker = new RecyclerViewDialog(this);
					optionPicker.setOnItemSelectedListener(this);
					optionPicker.setData(deliveryWayNames, "快递方式");
				}
				optionPicker.showAtLocation(Gravity.BOTTOM, 0, 0);
				break;
			case R.id.btnGoodsMoney:
				// Trimmed, so a tracking number of only spaces counts as empty.
				delivery_sn = editDeliveryNumber.getText().toString().trim();
				// Both a tracking number and a chosen courier are required; otherwise a toast asks
				// the user to complete the logistics info and nothing is sent.
				if ("".equals(delivery_sn) || delivery_id == null) {
					ToastUtils.showShort("请完善物流信息");
					return;
				}
				submitReturn();
				break;
		}
	}

	/**
	 * 退货提交
	 */
	private void submitReturn() {
		String intro = editIntro.getText().toString().trim();
		JSONObject object = new JSONObject();
		JSONArray jsonArray;
		try {
			// Each uploaded image becomes an object with one img key, so two uploads give
			// [{"img":a},{"img":b}] and none gives an empty array.
			jsonArray = new JSONArray();
			for (int i = 0; i < uploadedImages.size(); i++) {
				JSONObject obj = new JSONObject();
				obj.put("img", uploadedImages.get(i).img);
				jsonArray.put(obj);
			}
			object.put("img", jsonArray);
			object.put("token", UserSession.getInstance(this).getToken());
			object.put("order_sn", order_sn);
			object.put("delivery_id", delivery_id);
			object.put("delivery_sn", delivery_sn);
			object.put("descript", intro);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike the other requests here, this one posts a JSON body, so the token travels inside
		// the body rather than as a form parameter.
		OkGo.post("https://api.mall.example/index.php?m=api&c=Shop&a=order_return").upJson(object)
				.execute(new SubmitReturnCallback(this, this));
	}

	@Override
	public void onItemSelected(int position) {
		// position indexes deliverys directly, relying on deliverys matching the dialog's
		// deliveryWayNames order.
		delivery_id = deliverys.get(position).id;
		txDeliveryWay.setText(deliverys.get(position).name);
	}
}
