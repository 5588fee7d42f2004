/*
 * Screen for changing the login password. The old password, new password and confirmation fields
 * are read and trimmed, then posted with the session token to the editpassword endpoint, and
 * ChangeLoadPassCallback handles the reply asynchronously. The toolbar navigation and the OK
 * button are each wired to a listener object that is given this activity.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;

import java.util.List;

/**
 * 修改登录密码
 */
public class ChangeLoadPassActivity extends AppCompatActivity {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btn_OK) Button btnOK;
    @BindView(R.id.tx_ForgetPass) TextView txForgetPass;
    /**
     * Order follows the ids in the annotation: index 0 is the old password, 1 the new password and
     * 2 the confirmation. Both submitNewPassword and findFirstEmptyIndex rely on these positions.
     */
    @BindViews({ R.id.edit_OldPass, R.id.edit_OneNewPass, R.id.edit_TwoNewPass }) List<EditText> edits;

    /**
     * Holds one prompt per field, in the same order as edits, so an index from findFirstEmptyIndex
     * picks the matching message.
     */
    String[] promptMessages = {"请填写原密码", "请填写新密码", "请填写确认密码"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_load_pass);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new ChangeLoadPassBackListener(this));

        title.setText("修改登录密码");
        btnOK.setOnClickListener(new ChangeLoadPassSubmitListener(this));
    }

    final void submitNewPassword(){
        // Each value is trimmed before sending, so leading or trailing spaces never reach the
        // server. The values go out as wildpawd, newpawd and firmpawd, and the callback receives
        // this activity twice.
        String oldPass = edits.get(0).getText().toString().trim();
        String newPass = edits.get(1).getText().toString().trim();
        String confirmPass = edits.get(2).getText().toString().trim();
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=editpassword")
                .params("token", UserSession.getInstance(this).getToken())
                .params("wildpawd", oldPass)
                .params("newpawd", newPass)
                .params("firmpawd", confirmPass)
                .execute(new ChangeLoadPassCallback(this, this));
    }

    /**
     * Checks the fields in list order and returns the index of the first one that is blank after
     * trimming, or -1 when all three hold text. For example, old filled, new empty and confirm
     * empty gives 1.
     */
    public int findFirstEmptyIndex() {
        for (int i = 0; i < edits.size(); i++)
            if ("".equals(edits.get(i).getText().toString().trim())) return i;
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
