// Stand-in for the dialog library's animator base (com.flyco.a): an animation played on a dialog's
// content when it shows or closes.
package com.flyco.a;

import android.view.View;
import android.view.animation.Animation;

public abstract class a {
    protected abstract Animation create(View view);

    public void a(View view) {
        Animation animation = create(view);
        animation.setDuration(200);
        view.startAnimation(animation);
    }
}
