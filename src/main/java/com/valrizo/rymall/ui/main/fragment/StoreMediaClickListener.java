/*
 * Previews a tapped thumbnail from MakeOrder_StoreFragment's selectedImages with PictureSelector,
 * choosing the image, video or audio viewer by the media's type.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class StoreMediaClickListener implements ImageAdapter.ImageItemClickListener {
    final MakeOrder_StoreFragment fragment;
    StoreMediaClickListener(MakeOrder_StoreFragment fragment) {
        this.fragment=fragment ;
    }
    @Override
    public void onItemClick(int position, View v) {
        // This only guards against an empty list; position must still be a valid index into
        // selectedImages.
        if (fragment.selectedImages.size() > 0) {
            LocalMedia media = fragment.selectedImages.get(position);
            // The type string is mapped to 1, 2 or 3, matching the cases below. Any other result
            // matches no case, and nothing is shown.
            int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(fragment.getActivity()).externalPicturePreview(position, fragment.selectedImages);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(fragment.getActivity()).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(fragment.getActivity()).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }
}
