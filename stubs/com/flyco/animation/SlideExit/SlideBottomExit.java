// Stand-in for one of FlycoAnimation's animators (com.flyco.animation.SlideExit.SlideBottomExit): slides the content out to the bottom.
package com.flyco.animation.SlideExit;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideBottomExit extends com.flyco.animation.BaseAnimatorSet {
    @Override
    protected Animation create(View view) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
    }
}
