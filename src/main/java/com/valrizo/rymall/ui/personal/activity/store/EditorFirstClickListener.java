/*
 * ButterKnife debounced click handler that passes the clicked view to
 * ImageTextEditorActivity.onViewClicked, where the view decides the action. The base class drops
 * quick repeat clicks.
 */
package com.valrizo.rymall.ui.personal.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditorFirstClickListener extends DebouncingOnClickListener {
    final ImageTextEditorActivity_ViewBinding binding;
    final ImageTextEditorActivity activity;

    EditorFirstClickListener(ImageTextEditorActivity_ViewBinding binding, ImageTextEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
