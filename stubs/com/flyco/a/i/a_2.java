// Stand-in for one of the dialog library's animators (com.flyco.a.i.a_2): slides the content out to the bottom.
package com.flyco.a.i;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class a_2 extends com.flyco.a.a {
    @Override
    protected Animation create(View view) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
    }
}
