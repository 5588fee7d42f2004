/*
 * Reports the outcome of a share started from InviteActivity through the Umeng share SDK. Success,
 * failure and cancel each write a debug log under the tag "ewq" and show a short toast, and the
 * failure log also includes the throwable's message.
 */
package com.valrizo.rymall.ui.main.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class InviteShareListener implements UMShareListener {

    final InviteActivity activity;

    InviteShareListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Log.d("ewq", "onResult: 分享成功");
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Log.d("ewq", "onResult: 分享失败" + t.getMessage() + "-----------");
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Log.d("ewq", "onResult: 分享已取消");
        ToastUtils.showShort("分享已取消");
    }
}
