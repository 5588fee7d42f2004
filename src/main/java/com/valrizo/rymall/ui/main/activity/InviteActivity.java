/*
 * Shows an invite screen whose share button opens a social share panel for a web link, with a
 * title, description and thumbnail. onCreate binds the views and runs initView, which sets up the
 * toolbar and posts the session token to fetch user info, passing this activity to
 * InviteUserInfoCallback. Sharing happens only when canShare finds the share fields non-null. On
 * Android M and later it also waits for both storage permissions, which are either already granted
 * through PermissionUtils.requestPermissions2 or arrive later in onRequestPermissionsResult, where
 * the share is retried. The share SDK gets this activity's results and is released when the
 * activity is destroyed.
 */
package com.valrizo.rymall.ui.main.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrizo.rymall.R;
import com.valrizo.rymall.session.PermissionUtils;
import com.valrizo.rymall.session.UserSession;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteActivity extends AppCompatActivity {

    /**
     * Sent with the storage permission request and matched in onRequestPermissionsResult; results
     * with any other code are ignored there.
     */
    private static final int REQUEST_CODE = 0;
    @BindView(R.id.imgErCode)
    ImageView imgErCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * These start out null, and canShare keeps the share button inert until they hold values.
     */
    String shareTitle;
    String shareUrl;
    String shareDescription;
    String shareImageUrl;

    private ProgressDialog progressDialog;

    /**
     * Sharing on M and later requires both of these to be granted.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Receives the outcome of every share started from this screen.
     */
    private UMShareListener shareListener = new InviteShareListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new InviteBackClickListener(this));

        loadUserInfo();
    }


    private void loadUserInfo() {

        // The session token identifies the user, and InviteUserInfoCallback holds this activity to
        // handle the reply.
        OkGo.post("https://api.shop.example/index.php?m=jason&c=User&a=userinfo")
                .params("token", UserSession.getInstance(this).getToken())
                .execute(new InviteUserInfoCallback(this));
    }



    @OnClick({R.id.txInviteRecord, R.id.btnShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txInviteRecord:
                startActivity(new Intent(this,InviteRecordActivity.class));
                break;
            case R.id.btnShare:

                // If any share field is still null, the click does nothing.
                if(canShare()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When this returns false nothing more happens here, and the share is
                        // retried from onRequestPermissionsResult once the grants come back.
                        if (PermissionUtils.requestPermissions2(this, permissions, REQUEST_CODE)) {
                            share();
                        }
                    } else {//弹出对话框，选择分享平台
                       share();
                    }
                }

                break;
        }
    }

    private boolean canShare() {
        return (shareDescription != null && shareUrl != null && shareDescription != null && shareImageUrl != null);
    }

    private void share() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        // The thumbnail is built from an image URL rather than a local resource.
        UMImage thumb = new UMImage(this, shareImageUrl);
        web.setThumb(thumb);
        web.setDescription(shareDescription);
        // The panel offers four platforms, and shareListener receives the result of whichever one
        // is picked.
        new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults is ignored. A single denial aborts: for {GRANTED, DENIED} the loop
        // returns at the second entry and nothing is shared.
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // The share fields are checked again because this runs separately from the click that
            // asked for the permissions.
            if (canShare()) {
                share();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK state held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share SDK can complete flows started from its panel.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
