/*
 * Receives the answer to the storage permission request that PictureHelper.clearCache subscribes
 * it to. On a grant it deletes the picture selector's cache directory for the helper's activity;
 * otherwise it shows a toast.
 */
package com.valrizo.rymall.session;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.valrizo.rymall.R;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

class CacheClearObserver implements Observer<Boolean> {

    final PictureHelper helper;

    CacheClearObserver(PictureHelper helper) {
        this.helper = helper;

    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // true means the permission was granted; false only shows the toast and deletes nothing.
        // Errors in onError are ignored silently.
        if (aBoolean) {
            // 删除图片选择器的缓存目录
            PictureFileUtils.deleteCacheDirFile(helper.activity);
        } else {
            ToastUtils.showShort(helper.activity.getString(R.string.picture_jurisdiction));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
