// Stand-in for one of the dialog library's animators (com.flyco.a.c.a_2): fades the content in.
package com.flyco.a.c;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class a_2 extends com.flyco.a.a {
    @Override
    protected Animation create(View view) {
        return new AlphaAnimation(0f, 1f);
    }
}
