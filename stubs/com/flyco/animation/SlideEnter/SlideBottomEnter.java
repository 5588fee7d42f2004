// Stand-in for one of FlycoAnimation's animators (com.flyco.animation.SlideEnter.SlideBottomEnter): slides the content in from the bottom.
package com.flyco.animation.SlideEnter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideBottomEnter extends com.flyco.animation.BaseAnimatorSet {
    @Override
    protected Animation create(View view) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
    }
}
