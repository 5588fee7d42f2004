/*
 * Bottom-bar tab item that inflates an icon, a title and a message badge into itself and keeps one
 * checked flag. setChecked picks the checked or default drawable and text color. initialize and
 * both color setters store their new value and then call setChecked with the current flag, so a
 * change shows at once in whichever state the tab is in. Badge calls go straight to the badge
 * view.
 */
package com.valrizo.rymall.widge;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrizo.rymall.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 带图标和文字的Tab
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final RoundMessageView mMessages;
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * Both colors start equal, so checked and unchecked titles look the same until a color setter
     * runs.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;
    /**
     * Stays false until setChecked runs; initialize reads it, so calling initialize after
     * setChecked keeps the checked look.
     */
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.special_tab, this, true);
        mIcon = (ImageView) findViewById(R.id.icon);
        mTitle = (TextView) findViewById(R.id.title);
        mMessages = (RoundMessageView) findViewById(R.id.messages);
    }

    public void initialize(@DrawableRes int drawableRes, @DrawableRes int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTextDefaultColor(@ColorInt int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(@ColorInt int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }
}
