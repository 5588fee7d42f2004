package com.valrizo.rymall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import chihane.jdaddressselector.b_2;

import com.valrizo.rymall.R;

/**
 * 省市区选择器
 */
public class AddressSelectorDialog extends Dialog {
    private b_2 addressSelector;

    public AddressSelectorDialog(Context context) {
        super(context, R.style.bottom_dialog);
        init(context);
    }

    public AddressSelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public AddressSelectorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Shared by all constructors: it builds the selector, makes its view the content, and pins the
     * window full width to the bottom.
     */
    private void init(Context context) {
        addressSelector = new b_2(context);
        // 省市区数据源
        addressSelector.a(new AreaDataSource());
        setContentView(addressSelector.getView());

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = mlxy.utils.Dev.dp2px(context, 256.0F);
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setSelectedListener(chihane.jdaddressselector.m listener) {
        addressSelector.a(listener);
    }

    public static AddressSelectorDialog showAddressSelector(Context context) {
        // Shows with no selection listener; one can be attached later with setSelectedListener.
        return showAddressSelectorWith(context, null);
    }

    public static AddressSelectorDialog showAddressSelectorWith(Context context, chihane.jdaddressselector.m listener) {
        // The themed constructor runs init, so the selector exists before the listener is attached
        // below.
        AddressSelectorDialog dialog = new AddressSelectorDialog(context, R.style.bottom_dialog);
        dialog.addressSelector.a(listener);
        dialog.show();
        return dialog;
    }
}
