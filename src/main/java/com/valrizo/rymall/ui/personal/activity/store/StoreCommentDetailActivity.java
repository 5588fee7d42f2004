/*
 * Shows one merchant comment and lets the merchant post a reply. The comment id arrives in the
 * "comment_id" intent extra and is used both to load the comment into a one-list adapter and as
 * the target of the reply. A load posts the token and id to the comment endpoint with a
 * CommentDetailCallback; a reply posts the token, id and trimmed reply text with a
 * ReplySubmitCallback. The send button checks the input before any request is made.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.model.Store;
import com.valrizo.rymall.session.UserSession;
import com.valrizo.rymall.ui.personal.adapter.store.StoreCommentAdapter;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家评价详情
 */

public class StoreCommentDetailActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.editContent)
    EditText editContent;
    @BindView(R.id.btnGoComment)
    Button btnGoComment;
    @BindView(R.id.lay_Input)
    RelativeLayout layInput;

    StoreCommentAdapter adapter;
    /**
     * The adapter is built around this instance, so code filling it must notify the adapter
     * afterwards.
     */
    List<Store.CommentList.ListBean> comments = new ArrayList<>();
    /**
     * Read from the intent in initView; if the extra is absent it stays null and is still sent as
     * "id" by both requests.
     */
    private String commentId;
    /**
     * Stores the trimmed input between the click check and submitReply, which reads it for the
     * "reply" field.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_comment_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏自带的标题
        toolbar.setNavigationOnClickListener(new DetailBackClickListener(this));
        title.setText("我的评价");
        // Must be read before loadComment below, which sends it as the "id" parameter.
        commentId = getIntent().getStringExtra("comment_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new StoreCommentAdapter(comments);
        recyclerView.setAdapter(adapter);
        loadComment();
    }


    /**
     * Uses the list endpoint but sends "id" instead of "page" and "pagesize", so the reply is
     * expected to hold just this comment.
     */
    private void loadComment() {
        OkGo
                .post("https://api.mall.example/index.php?m=jason&c=Store&a=getComment")
                .params("token", UserSession.getInstance(this).getToken())
                .params("id", commentId)
                .execute(new CommentDetailCallback(this));
    }

    @OnClick(R.id.btnGoComment)
    public void onViewClicked() {
        // Trimming first means input of only spaces counts as empty; for example "  ok " is sent
        // as "ok".
        content = editContent.getText().toString().trim();
        // Empty input shows a toast and sends nothing.
        if ("".equals(content)){
            ToastUtils.showShort("回复不能为空");
        }else {
            submitReply();
        }
    }

    //提交回复
    private void submitReply() {
        // The reply callback is constructed with this activity passed for both of its arguments.
        OkGo
                .post("https://api.mall.example/index.php?m=jason&c=Store&a=Comment_re")
                .params("token", UserSession.getInstance(this).getToken())
                .params("id", commentId)
                .params("reply", content)
                .execute(new ReplySubmitCallback(this,this));
    }
}
