// Stand-in for FlycoDialog's base dialog (com.flyco.dialog.widget.base.BaseDialog): onCreateView() makes
// the content, setUiBeforShow() fills it before each show, widthScale(scale) sets the width as a share of
// the screen, showAnim sets the animation played on show (dismissAnim's animation is taken, not played: it
// closes at once), showAtLocation places it by gravity.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected final Context mContext;
    private final boolean popupStyle;
    private float widthScale = 0.88f;
    private com.flyco.animation.BaseAnimatorSet showAnim;
    private View content;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mContext = context;
        popupStyle = isPopupStyle;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T widthScale(float scale) {
        widthScale = scale;
        return self();
    }

    public T showAnim(com.flyco.animation.BaseAnimatorSet animation) {
        showAnim = animation;
        return self();
    }

    /**
     * The animation is dropped; FlycoDialog plays it before dismissing.
     */
    public T dismissAnim(com.flyco.animation.BaseAnimatorSet animation) {
        return self();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = onCreateView();
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale);
            window.setLayout(popupStyle ? ViewGroup.LayoutParams.WRAP_CONTENT : width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        if (showAnim != null && content != null) showAnim.playOn(content);
    }

    public void showAtLocation(int gravity, int x, int y) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = x;
            params.y = y;
            window.setAttributes(params);
        }
        show();
    }

    public void show(int gravity, int x, int y) {
        showAtLocation(gravity, x, y);
    }
}
