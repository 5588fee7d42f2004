package com.valrizo.rymall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import chihane.jdaddressselector.b_2;
import chihane.jdaddressselector.m;
import mlxy.utils.Dev;

import com.valrizo.rymall.R;

/**
 * Bottom-anchored dialog that hosts the address selector. Every constructor runs init, so
 * addressSelector exists before any listener can be set on it.
 */
public class AddressPickerDialog extends Dialog {

    private b_2 addressSelector;

    public AddressPickerDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog);
        init(context);
    }

    public AddressPickerDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public AddressPickerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init (Context context) {
        addressSelector = new b_2(context);
        addressSelector.a(new AddressDataSource());
        setContentView(addressSelector.getView());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // -1 is the value of MATCH_PARENT, so the dialog spans the full window width.
        params.width = -1;
        // The height is fixed rather than following the content.
        params.height = Dev.dp2px(context, 256.0F);
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(m listener) {
        addressSelector.a(listener);
    }

    public static AddressPickerDialog showAddressDialog(Context context) {
        return showAddressDialogWithListener(context, null);
    }

    /**
     * showAddressDialog passes null as the listener. The dialog is already showing when it is
     * returned.
     */
    public static AddressPickerDialog showAddressDialogWithListener(Context context, m listener) {
        AddressPickerDialog addressDialog = new AddressPickerDialog(context, R.style.bottom_dialog);
        addressDialog.addressSelector.a(listener);
        addressDialog.show();
        return addressDialog;
    }

}
