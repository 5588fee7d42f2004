/*
 * Opens a PictureSelector preview for a tapped item in StoreManagerActivity's image grid. The
 * media's picture type decides whether the image, video or audio preview is used.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class StoreManagerImageClickListener implements ImageAdapter.ImageItemClickListener {
    final  StoreManagerActivity activity;

    StoreManagerImageClickListener(StoreManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i, View v) {
        // Nothing happens while selectedMedia is empty. Otherwise i must be a valid index into
        // selectedMedia, and an image preview receives the whole list starting at position i.
        if (activity.selectedMedia.size() > 0) {
            LocalMedia media = activity.selectedMedia.get(i);
            // pictureToVideo turns the stored picture type into a PictureConfig type constant. Any
            // type other than the three handled below leaves the tap with no effect.
            switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(activity).externalPicturePreview(i, activity.selectedMedia);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 预览音频
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }
}
