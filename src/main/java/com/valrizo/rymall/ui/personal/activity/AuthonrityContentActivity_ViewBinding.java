/*
 * Fills the title, the toolbar and three text fields of an AuthonrityContentActivity from its
 * layout, and clears them again in unbind. No listeners are attached.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class AuthonrityContentActivity_ViewBinding implements Unbinder {
    private AuthonrityContentActivity target;

    @UiThread
    public AuthonrityContentActivity_ViewBinding(AuthonrityContentActivity target) {
        // Uses the decor view as the lookup root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthonrityContentActivity_ViewBinding(AuthonrityContentActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The fields named edit are bound as TextView, which also accepts EditText widgets, since
        // EditText extends TextView.
        target.editUserName = Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'editUserName'", TextView.class);
        target.editIDCard = Utils.findRequiredViewAsType(source, R.id.editIDCard, "field 'editIDCard'", TextView.class);
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.editBankNum, "field 'editBankNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthonrityContentActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.editUserName = null;
        target.editIDCard = null;
        target.editBankNum = null;
    }
}
