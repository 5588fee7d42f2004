// Stand-in for FlycoAnimation's animator base (com.flyco.animation.BaseAnimatorSet): an animation
// played on a dialog's content when it shows or closes; playOn(view) plays it.
package com.flyco.animation;

import android.view.View;
import android.view.animation.Animation;

public abstract class BaseAnimatorSet {
    protected abstract Animation create(View view);

    public void playOn(View view) {
        Animation animation = create(view);
        animation.setDuration(200);
        view.startAnimation(animation);
    }
}
