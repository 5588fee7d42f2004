/*
 * A RelativeLayout that shows one of five panels (content, loading, empty, error or no-network)
 * and hides the rest. Each show method records the status, inflates its panel on first use from a
 * layout taken from XML attributes or a bundled default, inserts it at index 0, and then
 * applyStatus sets visibility on every panel created so far. The content panel is either inflated
 * from a given layout or looked up among the XML children by R.id.content_view. The retry listener
 * must be set before the empty, error or no-network panel is first shown, because it is attached
 * only when that panel is inflated.
 */
package com.valrizo.rymall.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valrizo.rymall.R;

public class MultipleStatusView extends RelativeLayout {
    /**
     * Status codes returned by getViewStatus; applyStatus compares against them to pick the single
     * visible panel.
     */
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private View mContentView;

    private LayoutInflater mInflater;

    private View mEmptyRetryView;
    private View mErrorRetryView;
    private View mNoNetworkRetryView;

    /**
     * The last requested status; it starts at STATUS_CONTENT and onFinishInflate sets it again.
     */
    private int status;

    /**
     * Read only when a retry panel is first inflated, so a listener set later never reaches panels
     * that already exist.
     */
    private OnClickListener retryListener;

    /**
     * Marks that no content layout attribute was given, so showContent looks up an existing child
     * instead of inflating one.
     */
    private static final int NO_ID = -1;
    /**
     * Shared by every added panel so that each fills this layout.
     */
    private final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private int emptyLayoutId;
    private int errorLayoutId;
    private int loadingLayoutId;
    private int noNetworkLayoutId;
    private int contentLayoutId;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The styleable entries are read by index 0 to 4 as loading, error, empty, no-network and
        // content layouts; all except content fall back to a bundled layout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        emptyLayoutId = ta.getResourceId(2, R.layout.empty_view);
        errorLayoutId = ta.getResourceId(1, R.layout.error_view);
        loadingLayoutId = ta.getResourceId(0, R.layout.loading_view);
        noNetworkLayoutId = ta.getResourceId(3, R.layout.no_network_view);
        contentLayoutId = ta.getResourceId(4, NO_ID);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflater is created only here, so no show method may run before inflation finishes.
        mInflater = LayoutInflater.from(getContext());
        // Starting in content mode also resolves mContentView from the XML children, which are
        // attached by this point.
        showContent();
    }

    public int getViewStatus() {
        return status;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.retryListener = listener;
    }

    public final void showEmpty() {
        status = STATUS_EMPTY;
        if (mEmptyView == null) {
            // Inflated with no parent, so the layout's own root layout attributes are dropped and
            // addView applies layoutParams instead.
            mEmptyView = mInflater.inflate(emptyLayoutId, null);
            mEmptyRetryView = mEmptyView.findViewById(R.id.empty_retry_view);
            if (retryListener != null && mEmptyRetryView != null) {
                mEmptyRetryView.setOnClickListener(retryListener);
            }
            // Index 0 draws the panel beneath existing children; visibility, not drawing order,
            // decides what is seen.
            addView(mEmptyView, 0, layoutParams);
        }
        applyStatus(status);
    }

    public final void showError() {
        status = STATUS_ERROR;
        if (mErrorView == null) {
            mErrorView = mInflater.inflate(errorLayoutId, null);
            mErrorRetryView = mErrorView.findViewById(R.id.error_retry_view);
            if (retryListener != null && mErrorRetryView != null) {
                mErrorRetryView.setOnClickListener(retryListener);
            }
            addView(mErrorView, 0, layoutParams);
        }
        applyStatus(status);
    }

    public final void showLoading() {
        status = STATUS_LOADING;
        if (mLoadingView == null) {
            mLoadingView = mInflater.inflate(loadingLayoutId, null);
            // The loading layout must contain an ImageView with id loading whose drawable is an
            // AnimationDrawable, or the cast throws; the animation is started only once, here.
            ImageView img = (ImageView) mLoadingView.findViewById(R.id.loading);
            // 获取ImageView上的动画
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
            // 开始播放动画
            animationDrawable.start();
            addView(mLoadingView, 0, layoutParams);
        }
        applyStatus(status);
    }

    public final void showNoNetwork() {
        status = STATUS_NO_NETWORK;
        if (mNoNetworkView == null) {
            mNoNetworkView = mInflater.inflate(noNetworkLayoutId, null);
            mNoNetworkRetryView = mNoNetworkView.findViewById(R.id.no_network_retry_view);
            if (retryListener != null && mNoNetworkRetryView != null) {
                mNoNetworkRetryView.setOnClickListener(retryListener);
            }
            addView(mNoNetworkView, 0, layoutParams);
        }
        applyStatus(status);
    }

    /**
     * 只显示内容
     */
    public final void showContent() {
        status = STATUS_CONTENT;
        if (mContentView == null) {
            // A content layout attribute wins; otherwise the content is an existing child with id
            // content_view.
            if (contentLayoutId != NO_ID) {
                mContentView = mInflater.inflate(contentLayoutId, null);
                addView(mContentView, 0, layoutParams);
            } else {
                // If no child has that id, mContentView stays null, the content state merely hides
                // the other panels, and the lookup repeats on the next showContent.
                mContentView = findViewById(R.id.content_view);
            }
        }
        applyStatus(status);
    }

    /**
     * Panels never shown are still null and are skipped; for example, after showLoading then
     * showContent, loading becomes GONE and content VISIBLE, while the empty and error panels stay
     * uncreated.
     */
    private void applyStatus(int status) {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(status == STATUS_EMPTY ? View.VISIBLE : View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(status == STATUS_ERROR ? View.VISIBLE : View.GONE);
        }
        if (mNoNetworkView != null) {
            mNoNetworkView.setVisibility(status == STATUS_NO_NETWORK ? View.VISIBLE : View.GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(status == STATUS_CONTENT ? View.VISIBLE : View.GONE);
        }
    }
}
