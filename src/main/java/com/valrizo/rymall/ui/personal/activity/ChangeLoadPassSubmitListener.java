/*
 * Checks the password form on a debounced click. It submits only when no field is empty, and
 * otherwise toasts the prompt for the first empty field.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.blankj.utilcode.util.ToastUtils;

class ChangeLoadPassSubmitListener extends DebouncedClickListener {
    final ChangeLoadPassActivity activity;

    ChangeLoadPassSubmitListener(ChangeLoadPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // -1 is the only value that leads to submitNewPassword. Any other value is used as an
        // index into promptMessages.
        int index = activity.findFirstEmptyIndex();
        if (index == -1) {
            activity.submitNewPassword();
        } else {
            // The lookup is run again here, and its result must be a valid index into
            // promptMessages, so each index it can return needs a matching message.
            ToastUtils.showShort(activity.promptMessages[activity.findFirstEmptyIndex()]);
        }
    }
}
