/*
 * Sets up the review screen for one order, loads that order's goods and posts the typed reviews.
 * onCreate reads order_sn from the intent, binds orderGoods to a MakeCommentAdapter, and requests
 * the order's info with the session token, handing the response to MakeCommentLoader. The 提交
 * action runs through MakeCommentClickListener, and submitComment builds the request body from the
 * same orderGoods list.
 */
package com.valrizo.rymall.ui.product.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.ShopCar;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.product.adapter.MakeCommentAdapter;
import com.lzy.okgo.OkGo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价 an order ("order_sn"): one text box a goods; 提交 sends them all (MakeCommentCallback).
 */
public class MakeCommentActivity extends AppCompatActivity {
    /**
     * This list is shared with the adapter and read by submitComment, so the reviews sent are
     * whatever content values these beans hold at submit time.
     */
    List<ShopCar.MakeComment.OrderBean.GoodsBean> orderGoods = new ArrayList<>();
    MakeCommentAdapter commentAdapter;
    private String order_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_comment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.title)).setText("发表评价");
        TextView txfunc = findViewById(R.id.txfunc);
        txfunc.setText("提交");
        txfunc.setOnClickListener(new MakeCommentClickListener(this));
        // order_sn has to be read before the info request below and before any submit, because
        // both send it.
        order_sn = getIntent().getStringExtra("order_sn");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new MakeCommentAdapter(orderGoods);
        recyclerView.setAdapter(commentAdapter);
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=order_info")
                .params("token", UserSession.getInstance(this).getToken())
                .params("order_sn", order_sn)
                .execute(new MakeCommentLoader(this));
    }

    /**
     * Builds one JSON body holding token, order_sn and a goods array with one object per entry in
     * orderGoods, in list order, each carrying only its content. A null content is sent as an
     * empty string, so two goods with only the first reviewed give
     * [{"content":"good"},{"content":""}].
     */
    final void submitComment() {
        JSONObject object = new JSONObject();
        try {
            JSONArray goods = new JSONArray();
            for (ShopCar.MakeComment.OrderBean.GoodsBean bean : orderGoods) {
                JSONObject item = new JSONObject();
                item.put("content", bean.content == null ? "" : bean.content);
                goods.put(item);
            }
            object.put("token", UserSession.getInstance(this).getToken());
            object.put("order_sn", order_sn);
            object.put("goods", goods);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is posted as JSON rather than form fields, and MakeCommentCallback receives the
        // response.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=Shop&a=comment_post").upJson(object)
                .execute(new MakeCommentCallback(this, this));
    }
}
