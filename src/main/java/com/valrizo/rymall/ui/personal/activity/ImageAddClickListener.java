/*
 * Opens PictureSelector's preview of the activity's selectedMedia list at the tapped index.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.ui.main.adapter.ImageAdapter;
import com.luck.picture.lib.PictureSelector;

/**
 * A tapped photo of the return is shown (the platform's viewer).
 */
class ImageAddClickListener implements ImageAdapter.ImageItemClickListener {
    final ApplySaledActivity activity;

    ImageAddClickListener(ApplySaledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Positions at or past the list size are ignored; with 3 photos, position 3 does nothing.
        if (activity.selectedMedia.size() > position) {
            PictureSelector.create(activity).externalPicturePreview(position, activity.selectedMedia);
        }
    }
}
