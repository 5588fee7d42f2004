package com.valrizo.rymall.widge;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valrizo.rymall.R;

/**
 * A vertical layout of a top view (id_stickynavlayout_topview), a tab strip
 * (id_stickynavlayout_indicator) and a pager (id_stickynavlayout_viewpager). Scrolling a list in the
 * pager up first scrolls the top view away, so the tab strip sticks at the top; scrolling down
 * brings it back once the list is at its start.
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {
    private View topView;
    private View indicator;
    private View viewPager;
    private int topViewHeight;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);
        indicator = findViewById(R.id.id_stickynavlayout_indicator);
        viewPager = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The pager takes the whole height below the tab strip, so it fills the screen once the
        // top view has scrolled away; this layout keeps the height its parent gives and the rest
        // shows by scrolling.
        if (viewPager != null && indicator != null) {
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = getMeasuredHeight() - indicator.getMeasuredHeight();
            int height = (topView != null ? topView.getMeasuredHeight() : 0) + indicator.getMeasuredHeight() + params.height;
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), params.height + indicator.getMeasuredHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        topViewHeight = topView != null ? topView.getMeasuredHeight() : 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideTop = dy > 0 && getScrollY() < topViewHeight;
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - oldScrollY;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, topViewHeight)));
    }
}
