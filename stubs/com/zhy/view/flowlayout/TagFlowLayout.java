// Stand-in for hongyang FlowLayout's TagFlowLayout: a FlowLayout of checkable tags built by a
// TagAdapter. A tap checks the tag (one at a time; tapping the checked tag unchecks it) and then
// reaches the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int checked = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.observer = this;
        checked = -1;
        render();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void render() {
        removeAllViews();
        // Only one preselected position is used, whichever the set yields first. The library
        // checks every position passed to setSelectedList.
        if (!adapter.preChecked.isEmpty()) checked = (Integer) adapter.preChecked.iterator().next();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView wrapper = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            if (tag.getLayoutParams() != null) {
                wrapper.setLayoutParams(tag.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                wrapper.setLayoutParams(lp);
            }
            tag.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            wrapper.addView(tag);
            wrapper.setChecked(i == checked);
            final int position = i;
            wrapper.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(wrapper);
        }
    }

    private void toggle(int position) {
        // Selection here is always single. The library's TagFlowLayout allows any number of
        // checked tags unless its max_select attribute limits them.
        checked = checked == position ? -1 : position;
        for (int i = 0; i < getChildCount(); i++) ((TagView) getChildAt(i)).setChecked(i == checked);
    }

    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean isChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked) mergeDrawableStates(state, CHECKED);
            return state;
        }

        public void setChecked(boolean checked) {
            if (isChecked == checked) return;
            isChecked = checked;
            refreshDrawableState();
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
