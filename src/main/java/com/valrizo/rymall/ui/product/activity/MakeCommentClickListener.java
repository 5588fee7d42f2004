/*
 * Forwards a click on its view to the comment activity's submitComment, so that one click starts
 * comment submission.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

class MakeCommentClickListener implements View.OnClickListener {
    final MakeCommentActivity commentActivity;

    MakeCommentClickListener(MakeCommentActivity activity) {
        this.commentActivity = activity;
    }

    @Override
    public void onClick(View v) {
        commentActivity.submitComment();
    }
}
