package com.valrizo.rymall.ui.product.activity;

import com.valrizo.rymall.model.ShopCar;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Fills the comment form with the goods of the order.
 */
class MakeCommentLoader extends com.b.a.c.e {
    final MakeCommentActivity activity;

    MakeCommentLoader(MakeCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.b.a.j.g<String> response) {
        try {
            com.a.a.k gson = new com.a.a.k();
            ShopCar.MakeComment makeComment = gson.a(response.nj(), ShopCar.MakeComment.class);
            if ("y".equals(makeComment.status)) {
                // The activity's list is replaced by the order's goods, and the new list is handed
                // to the adapter.
                activity.orderGoods.clear();
                activity.orderGoods = makeComment.order.goods;
                activity.commentAdapter.setNewData(activity.orderGoods);

            } else {
                ToastUtils.showShort(makeComment.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(com.b.a.j.g<String> response) {
        super.b(response);
        ToastUtils.showShort("网络请求失败");
    }
}
