/*
 * Asks for a password in a GridPasswordView inside a dialog with no title, and raises the soft
 * keyboard when it opens. The object listens to the grid itself. When the grid reports that input
 * is finished, it hands the text to the PasswordInputCallback, hides the keyboard and closes the
 * dialog. setListener can be called before or after show, because the listener is read only when
 * input finishes.
 */
package com.valrizo.rymall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrizo.rymall.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * Each show() creates a new Dialog. The dialog field holds only the latest one, which is the one
 * onInputFinish dismisses.
 */
public class PasswordInputDialog implements GridPasswordView.OnPasswordChangedListener {
    private Dialog dialog;
    private Context context;
    private String password;
    private PasswordInputCallback listener;
    private GridPasswordView passwordView;

    public PasswordInputDialog(Context context) {
        this.context = context;
    }

    public void show() {
        dialog = new Dialog(this.context, R.style.circular_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_inputpassword, null);

        passwordView = (GridPasswordView) layout.findViewById(R.id.pswView);
        // The grid reports to this object, which forwards only onInputFinish.
        passwordView.setOnPasswordChangedListener(this);
        // The keyboard is requested for the grid before the layout is attached and the dialog
        // shown.
        KeyboardUtils.showSoftInput(passwordView);

        dialog.setContentView(layout);
        dialog.show();
    }

    @Override
    public void onTextChanged(String psw) {
    }

    @Override
    public void onInputFinish(String psw) {
        // The callback runs before the keyboard is hidden and the dialog dismissed.
        if (this.listener != null) this.listener.onPasswordEntered(psw);
        KeyboardUtils.hideSoftInput(passwordView);
        this.dialog.dismiss();
    }

    public void setListener(PasswordInputCallback listener) {
        this.listener = listener;
    }

    public interface PasswordInputCallback {
        void onPasswordEntered(String password);
    }

}
