/*
 * Pull-to-refresh handler for ProductCommentActivity's ptrFrame. Whether a pull may start is left
 * to PtrDefaultHandler, which checks that the content can be pulled down.
 */
package com.valrizo.rymall.ui.product.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class ProductCommentRefreshHandler implements PtrHandler {
    final ProductCommentActivity activity;

    ProductCommentRefreshHandler(ProductCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // The refresh is closed at once, and no comment request is made from here.
        activity.ptrFrame.refreshComplete();
    }
}
