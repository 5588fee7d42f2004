// Stand-in for one of FlycoAnimation's animators (com.flyco.animation.FadeExit.FadeExit): fades the content out.
package com.flyco.animation.FadeExit;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class FadeExit extends com.flyco.animation.BaseAnimatorSet {
    @Override
    protected Animation create(View view) {
        return new AlphaAnimation(1f, 0f);
    }
}
