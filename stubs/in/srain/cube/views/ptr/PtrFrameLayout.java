// Stand-in for Ultra-PTR's PtrFrameLayout: a pull-to-refresh frame around one content view. A
// downward pull (when the handler allows it) past the header's height, or autoRefresh(), starts a
// refresh through the PtrHandler; refreshComplete() ends it.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PtrFrameLayout extends FrameLayout {
    private PtrHandler handler;
    private View content;
    private final TextView header;
    private boolean refreshing;
    private boolean disableWhenHorizontalMove;
    private boolean pulling;
    private float downX;
    private float downY;
    private final int touchSlop;
    private final int refreshOffset;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp replaces the library's threshold, which it derives from the header's height
        // (1.2 times by default). Content also follows half the finger's travel rather than the
        // library's resistance of 1.7.
        refreshOffset = (int) (60 * getResources().getDisplayMetrics().density);
        // Every frame gets this text header, even a plain PtrFrameLayout. In the library that
        // frame shows only a header set through setHeaderView or its layout attributes.
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) content = getChildAt(0);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, refreshOffset, Gravity.TOP));
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (content == null && child != header) content = child;
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    /** Starts a refresh at once, as a finished pull does. */
    public void autoRefresh() {
        if (refreshing || handler == null) return;
        refreshing = true;
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        if (content != null) content.setTranslationY(refreshOffset);
        handler.onRefreshBegin(this);
    }

    public void refreshComplete() {
        refreshing = false;
        pulling = false;
        header.setVisibility(GONE);
        // Content snaps back at once here, while the library scrolls it back with an animation.
        if (content != null) content.setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (refreshing || handler == null || dy < touchSlop) return false;
                if (disableWhenHorizontalMove && Math.abs(dx) > Math.abs(dy)) return false;
                pulling = handler.checkCanDoRefresh(this, content, header);
                return pulling;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    if (refreshing || handler == null || ev.getY() - downY < touchSlop) return true;
                    pulling = handler.checkCanDoRefresh(this, content, header);
                    if (!pulling) return true;
                }
                float offset = Math.max(0, (ev.getY() - downY) / 2);
                header.setVisibility(VISIBLE);
                header.setText(offset >= refreshOffset ? "释放刷新" : "下拉刷新");
                if (content != null) content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && !refreshing) {
                    pulling = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (ev.getY() - downY) / 2 >= refreshOffset) {
                        autoRefresh();
                    } else {
                        refreshComplete();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
