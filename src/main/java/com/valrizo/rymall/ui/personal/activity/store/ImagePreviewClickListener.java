/*
 * Opens the external picture preview when a return image on the order detail screen is tapped,
 * starting at the tapped position.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;

class ImagePreviewClickListener extends OnItemClickListener {
    final StoreOrderDetailActivity activity;

    ImagePreviewClickListener(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No preview opens while selectedMedia is empty. The position indexes that list, which
        // OrderDetailCallback fills in the same order as the adapter's URLs.
        if (activity.selectedMedia.size() != 0) {
            PictureSelector.create(activity).externalPicturePreview(position, activity.selectedMedia);
        }
    }
}
