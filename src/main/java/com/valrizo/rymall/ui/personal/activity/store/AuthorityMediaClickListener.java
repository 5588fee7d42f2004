/*
 * Opens a full-screen preview for a tapped item in the authority form's media grid, choosing
 * image, video or audio preview from the item's picture type. Images open in a swipeable preview
 * over the whole selectedMedia list, starting at the tapped position. Video and audio play only
 * the single file path.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class AuthorityMediaClickListener implements ImageAdapter.ImageItemClickListener {
    final StoreAuthorityActivity activity;

    AuthorityMediaClickListener(StoreAuthorityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Nothing happens while no media is selected. The position is used directly as an index
        // into selectedMedia, so the adapter's order must match that list.
        if (activity.selectedMedia.size() > 0) {
            LocalMedia media = activity.selectedMedia.get(position);
            int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (pictureType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(activity).externalPicturePreview(position, activity.selectedMedia);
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
