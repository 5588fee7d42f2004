// Stand-in for one of the dialog library's animators (com.flyco.a.d.a_2): fades the content out.
package com.flyco.a.d;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class a_2 extends com.flyco.a.a {
    @Override
    protected Animation create(View view) {
        return new AlphaAnimation(1f, 0f);
    }
}
