/*
 * Looks up the views of an AuthonrityActivity layout by id, stores them in the activity's fields,
 * attaches click listeners to six of them, and undoes all of it in unbind. The constructors run on
 * the UI thread when the activity is bound. unbind may follow at most once, and afterwards the
 * activity's view fields are null. Each clickable view is also kept in a field of this class so
 * that its listener can be removed later.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrizo.rymall.R;

public class AuthonrityActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind
     * is detected.
     */
    private AuthonrityActivity target;

    /**
     * Clickable views kept only so that unbind can detach their listeners. txXieYiView has no
     * matching field on the activity.
     */
    private View btnGetCodeView;
    private View txBankNameView;
    private View txBankAreaView;
    private View txBankZhiNameView;
    private View btnOKView;
    private View txXieYiView;

    @UiThread
    public AuthonrityActivity_ViewBinding(AuthonrityActivity target) {
        // Binds against the window's decor view, so the layout must already be set with
        // setContentView or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthonrityActivity_ViewBinding(final AuthonrityActivity target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a listener: the view is looked up once
        // as a plain View, cast for the field, and remembered for unbind.
        View view;
        // A required lookup throws IllegalStateException, whose message includes the description
        // string, if the id is missing from source or the view has the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onViewClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", Button.class);
        btnGetCodeView = view;
        // The listener is built from both this binding and the target activity.
        view.setOnClickListener(new AuthonrityViewClickOne(this,target));
        view = Utils.findRequiredView(source, R.id.txBankName, "field 'txBankName' and method 'onViewClicked'");
        target.txBankName = Utils.castView(view, R.id.txBankName, "field 'txBankName'", TextView.class);
        txBankNameView = view;
        view.setOnClickListener(new AuthonrityViewClickTwo(this,target));
        view = Utils.findRequiredView(source, R.id.txBankArea, "field 'txBankArea' and method 'onViewClicked'");
        target.txBankArea = Utils.castView(view, R.id.txBankArea, "field 'txBankArea'", TextView.class);
        txBankAreaView = view;
        view.setOnClickListener(new AuthonrityViewClickThree(this,target));
        view = Utils.findRequiredView(source, R.id.txBankZhiName, "field 'txBankZhiName' and method 'onViewClicked'");
        target.txBankZhiName = Utils.castView(view, R.id.txBankZhiName, "field 'txBankZhiName'", TextView.class);
        txBankZhiNameView = view;
        view.setOnClickListener(new AuthonrityViewClickFour(this,target));
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
        target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
        btnOKView = view;
        view.setOnClickListener(new AuthonrityViewClickFive(this,target));
        target.editBankZhiName = Utils.findRequiredViewAsType(source, R.id.editBankZhiName, "field 'editBankZhiName'", EditText.class);
        // txXieYi is only made clickable; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.txXieYi, "method 'onViewClicked'");
        txXieYiView = view;
        view.setOnClickListener(new AuthonrityViewClickSix(this,target));
        // The five inputs go into one list in this order, so index 0 of target.edits is the user
        // name input and index 4 is the check code input. Any code that indexes edits depends on
        // this order.
        target.edits = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.editIDCard, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.editBankNum, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'edits'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.editCheckCode, "field 'edits'", EditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read and cleared first, so a second call throws instead of working on fields
        // that were already cleared.
        AuthonrityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.btnGetCode = null;
        target.txBankName = null;
        target.txBankArea = null;
        target.txBankZhiName = null;
        target.checkBox = null;
        target.btnOK = null;
        target.editBankZhiName = null;
        target.edits = null;

        // Listeners are removed from the remembered views so that those views no longer hold this
        // binding and the activity.
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        txBankNameView.setOnClickListener(null);
        txBankNameView = null;
        txBankAreaView.setOnClickListener(null);
        txBankAreaView = null;
        txBankZhiNameView.setOnClickListener(null);
        txBankZhiNameView = null;
        btnOKView.setOnClickListener(null);
        btnOKView = null;
        txXieYiView.setOnClickListener(null);
        txXieYiView = null;
    }
}
