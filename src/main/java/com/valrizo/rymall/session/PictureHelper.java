package com.valrizo.rymall.session;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.RxPermissions;

/**
 * Each constructor sets only one of activity and fragment. openGallery2 and clearCache need the
 * Activity constructor; openGalleryFromFragment needs the Fragment one.
 */
public class PictureHelper {

    /**
     * Package-private because CacheClearObserver reads it.
     */
    Activity activity;
    private Fragment fragment;

    public PictureHelper(Activity activity) {
        this.activity = activity;
    }

    public PictureHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void openGallery2(int maxSelected,
                             boolean enableCrop,
                             int aspectRatioX,
                             int aspectRatioY) {
        // The picked images come back in the activity's onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelected)// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compressGrade(3)// luban压缩档次，默认3档 Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(enableCrop)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)//系统自带 or 鲁班压缩 PictureConfig.SYSTEM_COMPRESS_MODE or LUBAN_COMPRESS_MODE
                .withAspectRatio(aspectRatioX, aspectRatioY)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false 默认false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Uses the same settings as openGallery2, but the result goes to the fragment's
     * onActivityResult, still with code PictureConfig.CHOOSE_REQUEST.
     */
    public void openGalleryFromFragment(int amount, boolean enableCrop, int arX, int arY) {
        // 进入相册
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(amount)// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compressGrade(3)// luban压缩档次，默认3档 Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(enableCrop)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)//系统自带 or 鲁班压缩 PictureConfig.SYSTEM_COMPRESS_MODE or LUBAN_COMPRESS_MODE
                .withAspectRatio(arX, arY)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false 默认false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Asks for storage write permission first. Once the user answers, CacheClearObserver either
     * deletes the cache or shows a refusal toast.
     */
    public void clearCache() {
        RxPermissions permissions = new RxPermissions(activity);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new CacheClearObserver(this));
    }
}
