// Stand-in for PictureSelector's PictureSelectionModel: the picking options; forResult(code) hands
// on to the platform's ACTION_GET_CONTENT picker (several items when more than one may be chosen),
// whose answer PictureSelector.obtainMultipleResult reads. Crop, camera, gif and grid options have
// no platform counterpart and are only kept.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final PictureSelector selector;
    final int mimeType;
    int maxSelectNum = 9;
    int selectionMode = 2;
    boolean compress;
    boolean enableCrop;
    boolean camera = true;
    boolean previewImage = true;
    boolean gif;
    boolean freeStyleCrop;
    boolean circleDimmedLayer;
    int imageSpanCount = 4;
    int compressGrade;
    int compressMode;
    int aspectRatioX;
    int aspectRatioY;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel compressGrade(int compressGrade) {
        this.compressGrade = compressGrade;
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressMode(int compressMode) {
        this.compressMode = compressMode;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public void forResult(int requestCode) {
        String type;
        switch (mimeType) {
            case PictureConfig.TYPE_IMAGE:
                type = "image/*";
                break;
            case PictureConfig.TYPE_VIDEO:
                type = "video/*";
                break;
            case PictureConfig.TYPE_AUDIO:
                type = "audio/*";
                break;
            default:
                type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && maxSelectNum > 1);
        PictureSelector.lastModel = this;
        selector.startForResult(intent, requestCode);
    }
}
