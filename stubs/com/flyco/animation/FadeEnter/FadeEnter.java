// Stand-in for one of FlycoAnimation's animators (com.flyco.animation.FadeEnter.FadeEnter): fades the content in.
package com.flyco.animation.FadeEnter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class FadeEnter extends com.flyco.animation.BaseAnimatorSet {
    @Override
    protected Animation create(View view) {
        return new AlphaAnimation(0f, 1f);
    }
}
