/*
 * A bottom-tab item that switches between two icon resources and two title colours as its checked
 * state changes, and pulses its icon frame by shrinking and restoring it when checked or tapped
 * again. The constructor inflates its own layout into itself and keeps the icon, title, scaling
 * frame and badge views. setIconsAndTitle should run before the first setChecked so the icon
 * resource ids are set, and colour setters take effect only at the next setChecked.
 */
package com.valrizo.rymall.widge;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrizo.rymall.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 带图标和缩放动画的Tab
 */
public class SpecialTabRound extends BaseTabItem {

    private final FrameLayout scaleLayout;
    private final TextView titleView;
    /**
     * Both colours start as the same value, so checked and unchecked titles look alike until the
     * setters are called.
     */
    private int defaultTextColor = 0x56000000;
    private int checkedTextColor = 0x56000000;
    private ImageView mIcon;
    private int uncheckedIconRes;
    private int checkedIconRes;

    private final RoundMessageView messageView;

    public SpecialTabRound(Context context) {
        this(context, null);
    }

    public SpecialTabRound(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated children to this tab directly, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.special_tab_round, this, true);
        mIcon = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        scaleLayout = (FrameLayout) findViewById(R.id.layScale);
        messageView = (RoundMessageView) findViewById(R.id.messages);
    }

    @Override
    public void onRepeat() {
        super.onRepeat();

        // Scales from full size to 40% and back around a pivot at 60% of width and height: 300 ms
        // down, then one REVERSE repeat returns it, 600 ms in all.
        ScaleAnimation sa = new ScaleAnimation(
                1.0f, 0.4f,
                1.0f, 0.4f,
                Animation.RELATIVE_TO_SELF, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.6f );
        sa.setDuration(300);
        sa.setRepeatCount(1);
        sa.setRepeatMode(Animation.REVERSE);

        scaleLayout.startAnimation(sa);
    }

    /**
     * Only stores the icon ids; no icon is shown until setChecked is called.
     */
    public void setIconsAndTitle(@DrawableRes int uncheckedIconRes, @DrawableRes int checkedIconRes, String title){
        this.uncheckedIconRes = uncheckedIconRes;
        this.checkedIconRes = checkedIconRes;
        titleView.setText(title);
    }

    @Override
    public void setChecked(boolean isChecked) {
        if (isChecked){
            // Same pulse as onRepeat, so selecting a tab and tapping it again look alike.
            ScaleAnimation sa = new ScaleAnimation(
                    1.0f, 0.4f,
                    1.0f, 0.4f,
                    Animation.RELATIVE_TO_SELF, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0.6f );
            sa.setDuration(300);
            sa.setRepeatCount(1);
            sa.setRepeatMode(Animation.REVERSE);

            scaleLayout.startAnimation(sa);
            // Checking animates and applies the checked icon and colour, while unchecking switches
            // back with no animation.
            mIcon.setImageResource(checkedIconRes);
            titleView.setTextColor(checkedTextColor);
        }else {
            mIcon.setImageResource(uncheckedIconRes);
            titleView.setTextColor(defaultTextColor);
        }
    }

    @Override
    public void setMessageNumber(int number) {
         // Badge calls pass straight to the library's round message view.
         messageView.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public String getTitle() {
        // Returns whatever text setIconsAndTitle last set, read back from the title view.
        return titleView.getText().toString();
    }

    /**
     * 设置未选择状态的文字颜色
     * @param color 文字颜色
     */
    public void setTextDefaultColor(@ColorInt int color) {
        defaultTextColor = color;
    }

    /**
     * 设置已选择状态的文字颜色
     * @param color 文字颜色
     */
    public void setTextCheckedColor(@ColorInt int color) {
        checkedTextColor = color;
    }

}
