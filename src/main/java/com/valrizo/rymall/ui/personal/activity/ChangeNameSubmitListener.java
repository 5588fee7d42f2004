/*
 * Checks the nickname on a debounced click. Only a non-blank name is sent on to submitNickname.
 */
package com.valrizo.rymall.ui.personal.activity;

import android.view.View;

import com.valrizo.rymall.base.DebouncedClickListener;
import com.blankj.utilcode.util.ToastUtils;

class ChangeNameSubmitListener extends DebouncedClickListener {
    final ChangeNameActivity activity;

    ChangeNameSubmitListener(ChangeNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The trimmed text is stored on activity.name before the check, and submitNickname reads
        // it from there. Input made only of spaces trims to "" and is rejected.
        activity.name = activity.editName.getText().toString().trim();
        if ("".equals(activity.name))
            ToastUtils.showShort("用户名不能为空");
        else
            activity.submitNickname();
    }
}
