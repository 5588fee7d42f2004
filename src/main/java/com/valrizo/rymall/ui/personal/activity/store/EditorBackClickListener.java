/*
 * Click handler that sends any click to the editor activity's onBackPressed, so the view behaves
 * like the system back key.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

class EditorBackClickListener implements View.OnClickListener {
    final ImageTextEditorActivity activity;

    EditorBackClickListener(ImageTextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
