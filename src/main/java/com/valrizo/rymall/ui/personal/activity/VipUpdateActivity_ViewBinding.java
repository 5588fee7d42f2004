/*
 * Assigns each of `VipUpdateActivity`'s ten view fields by looking up its id under a source view.
 * It attaches click listeners for `txfunc` and `txXieYi`, which lead to the activity's shared
 * click handler. `btnOK` is bound only as a field here; the activity sets its click itself.
 * `unbind` detaches the target first, clears all ten fields, and then removes both listeners, so a
 * second `unbind` throws.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;
import com.valrizo.rymall.widge.MultipleStatusView;

import me.relex.circleindicator.CircleIndicator;

public class VipUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until `unbind`. A null value is the signal that
     * unbinding has already happened.
     */
    private VipUpdateActivity target;

    /**
     * Both clickable views are stored here, because `unbind` must reach them after the target's
     * fields have been nulled.
     */
    private View txfuncView;

    private View txXieYiView;

    /**
     * This form takes the decor view as its source. It therefore requires the content view to be
     * set, or the required lookups fail.
     */
    @UiThread
    public VipUpdateActivity_ViewBinding(VipUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipUpdateActivity_ViewBinding(final VipUpdateActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The text view's click listener is attached here along with the field. The message names
        // both the field and `onViewClicked`, so a missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.txfunc, "field 'txfunc' and method 'onViewClicked'");
        target.txfunc = Utils.castView(view, R.id.txfunc, "field 'txfunc'", TextView.class);
        txfuncView = view;
        view.setOnClickListener(new VipUpdateViewClickListener(this, target));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        // Each clickable view gets its own listener class, but both take this binding and the
        // target.
        view = Utils.findRequiredView(source, R.id.txXieYi, "field 'txXieYi' and method 'onViewClicked'");
        target.txXieYi = Utils.castView(view, R.id.txXieYi, "field 'txXieYi'", TextView.class);
        txXieYiView = view;
        view.setOnClickListener(new VipUpdateViewClickListener2(this, target));
        // Only a field assignment; any click behavior for this button has to be set by the
        // activity.
        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.statusview, "field 'statusview'", MultipleStatusView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipUpdateActivity target = this.target;
        // Nothing is cleared twice, because the second call stops here with an
        // `IllegalStateException`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.txfunc = null;
        target.toolbar = null;
        target.viewPager = null;
        target.indicator = null;
        target.checkBox = null;
        target.txXieYi = null;
        target.btnOK = null;
        target.statusview = null;
        target.webView = null;

        // Listener removal uses the saved views rather than target fields, which are already null
        // by this point.
        txfuncView.setOnClickListener(null);
        txfuncView = null;
        txXieYiView.setOnClickListener(null);
        txXieYiView = null;
    }
}
