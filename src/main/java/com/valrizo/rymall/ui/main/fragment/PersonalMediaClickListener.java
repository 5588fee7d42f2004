/*
 * Previews a tapped thumbnail from MakeOrder_PersonalFragment's selectedMedia with
 * PictureSelector, choosing the viewer by the media's type.
 */
package com.valrizo.rymall.ui.main.fragment;

import android.view.View;

import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

//查看上传图片
class PersonalMediaClickListener implements ImageAdapter.ImageItemClickListener {
    PersonalMediaClickListener(MakeOrder_PersonalFragment fragment) {
        this.fragment=fragment;
    }
    final MakeOrder_PersonalFragment fragment;

    @Override
    public void onItemClick(int position, View v) {
        // The size check only guards against an empty list; position must still be a valid index
        // into selectedMedia.
        if (fragment.selectedMedia.size() > 0) {
            LocalMedia media = fragment.selectedMedia.get(position);
            // pictureToVideo maps the media's type string to 1, 2 or 3, matching the cases below.
            // Any other value matches no case, and nothing opens.
            int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(fragment.getActivity()).externalPicturePreview(position, fragment.selectedMedia);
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
