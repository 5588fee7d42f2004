/*
 * Shows the user's verification details. ButterKnife binds the title, the toolbar and three info
 * text views, the toolbar's back arrow gets its listener, and a userinfo request carrying the
 * session token is posted, with its reply handled by AuthonrityContentUserInfoCallback.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

/**
 * 我的认证信息
 */
public class AuthonrityContentActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editUserName)
    TextView editUserName;
    @BindView(R.id.editIDCard)
    TextView editIDCard;
    @BindView(R.id.editBankNum)
    TextView editBankNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authonrity_content);
        // Binding has to come after setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new AuthonrityContentBackClickListener(this));
        title.setText("个人认证");

        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new AuthonrityContentUserInfoCallback(this));
    }
}
