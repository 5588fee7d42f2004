/*
 * Screen for editing the user's nickname. It pre-fills the text field from the nickName intent
 * extra and wires the toolbar and OK button to listener objects that are given this activity.
 * submitNickname posts the session token and the name field to the edit_user_nickname endpoint,
 * and ChangeNameCallback receives the reply.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

/**
 * 修改昵称
 */
public class ChangeNameActivity extends AppCompatActivity {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.editName) EditText editName;
    @BindView(R.id.btn_OK) Button btnOK;

    private String nickName;
    private String token;
    /**
     * Value sent by submitNickname. It is package-visible and not assigned in this class, so it
     * must hold the new nickname before that call.
     */
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangeNameBackListener(this));

        title.setText("修改昵称");
        // getStringExtra returns null when the extra is absent, and setText(null) leaves the field
        // empty.
        nickName = getIntent().getStringExtra("nickName");
        editName.setText(nickName);

        btnOK.setOnClickListener(new ChangeNameSubmitListener(this));
    }

    /**
     * Reads the name field rather than editName, so the text box's current content is sent only if
     * it was copied into name first.
     */
    final void submitNickname(){
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=edit_user_nickname")
                .params("token", UserSession.getInstance(this).getToken())
                .params("user_nickname", name)
                .execute(new ChangeNameCallback(this, this));
    }
}
