/*
 * Previews a picked media item when its image cell in StoreEditGoodsActivity is tapped. The
 * position indexes selectedMedia. PictureMimeType.pictureToVideo maps the item's type to a value:
 * 1 opens the image preview at that position, 2 plays the file path as video, and 3 plays it as
 * audio. Other values do nothing.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class EditGoodsImageClickListener implements ImageAdapter.ImageItemClickListener {
    final StoreEditGoodsActivity activity;

    EditGoodsImageClickListener(StoreEditGoodsActivity storeEditGoodsActivity) {
        activity = storeEditGoodsActivity;
    }

    @Override
    public void onItemClick(int i, View view) {
        // With an empty selection, taps are ignored instead of indexing an empty list.
        if (activity.selectedMedia.size() > 0) {
            LocalMedia localMedia = activity.selectedMedia.get(i);
            switch (PictureMimeType.pictureToVideo(localMedia.getPictureType())) {
                case 1:
                    PictureSelector.create(activity).externalPicturePreview(i, activity.selectedMedia);
                    return;
                case 2:
                    PictureSelector.create(activity).externalPictureVideo(localMedia.getPath());
                    return;
                case 3:
                    PictureSelector.create(activity).externalPictureAudio(localMedia.getPath());
                    return;
                default:
                    return;
            }
        }
    }
}
