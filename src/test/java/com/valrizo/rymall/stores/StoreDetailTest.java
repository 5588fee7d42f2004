/*
 * Opens StoreDetailActivity for a seeded store id and checks the fields bound from the backend
 * response, the error path for an unknown id, and the intents or dialog behind the photo, map,
 * call and shop-front controls. Each test goes through open, which passes the id as the "store_id"
 * string extra and waits for the backend requests to finish before any view is read.
 */
package com.valrizo.rymall.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;
import com.valrizo.rymall.ui.product.activity.StoreIndexActivity;
import com.valrizo.rymall.ui.product.activity.StoreMapActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A store's details, its photos, map, phone and shop front. */
public class StoreDetailTest extends StoresTestBase {

    /**
     * Waits for requests so that the status view and text fields already hold the response when
     * the caller asserts.
     */
    private StoreDetailActivity open(String storeId) throws Exception {
        StoreDetailActivity detail = start(StoreDetailActivity.class,
                new Intent().putExtra("store_id", storeId));
        waitForRequests();
        return detail;
    }

    private static String text(StoreDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoreTheBackendHolds() throws Exception {
        StoreDetailActivity detail = open("2");
        // The status view must have switched to content, which shows the response was bound and
        // not just that the views exist.
        assertEquals(MultipleStatusView.STATUS_CONTENT, ((MultipleStatusView) detail.findViewById(R.id.statusview)).getViewStatus());
        assertEquals("星河旗舰店", text(detail, R.id.txStoreName));
        assertEquals("生活百货", text(detail, R.id.txType));
        // Only the prefix is asserted, up to "上新 "; whatever follows it is not checked.
        assertTrue(text(detail, R.id.txNum).startsWith("商品 5    |    上新 "));
        assertEquals("广东省 深圳市 南山区", text(detail, R.id.txAddress));
        assertEquals("科技园1号星河大厦1楼", text(detail, R.id.txAddressDetail));
        assertEquals("10:00-22:00", text(detail, R.id.txTime));
        // Store 2 is seeded with two photos, shown as "2张".
        assertEquals("2张", text(detail, R.id.txPicNum));
    }

    @Test
    public void unknownStoreToastsTheBackendMessage() throws Exception {
        StoreDetailActivity detail = open("999");
        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
        // An unknown id must toast the backend's own message and leave the status view in its
        // error state.
        assertEquals(MultipleStatusView.STATUS_ERROR, ((MultipleStatusView) detail.findViewById(R.id.statusview)).getViewStatus());
    }

    @Test
    public void photoTapPreviewsTheFirstPhoto() throws Exception {
        StoreDetailActivity detail = open("2");
        click(detail, R.id.imgHeader);
        Intent view = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Tapping the header starts an ACTION_VIEW on the URL of the store's first photo.
        assertEquals("http://api.mall.example/data/upload/store/photo_2_1.jpg", view.getDataString());
    }

    @Test
    public void mapButtonOpensTheStoreMap() throws Exception {
        StoreDetailActivity detail = open("2");
        click(detail, R.id.btnMap);
        Intent map = nextStarted(detail);
        assertEquals(StoreMapActivity.class.getName(), map.getComponent().getClassName());
        // The coordinates are passed on as strings with six decimals, exactly as compared here,
        // together with the name that StoreMapTest later expects.
        assertEquals("22.541300", map.getStringExtra("lat"));
        assertEquals("113.953600", map.getStringExtra("lng"));
        assertEquals("星河旗舰店", map.getStringExtra("shop_name"));
    }

    @Test
    public void callShowsThePhoneAndDialsIt() throws Exception {
        StoreDetailActivity detail = open("2");
        click(detail, R.id.imgCall);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The call dialog shows the store's phone number before anything is dialled.
        assertEquals("0755-86000001", ((TextView) dialog.findViewById(R.id.txMobile)).getText().toString());
        dialog.findViewById(R.id.btnKnow).performClick();
        Intent dial = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-86000001", dial.getDataString());
        // Confirming starts ACTION_DIAL with a tel: URI of the same number and must also close the
        // dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void storeButtonOpensTheShopFront() throws Exception {
        StoreDetailActivity detail = open("2");
        click(detail, R.id.btnStore);
        Intent front = nextStarted(detail);
        assertEquals(StoreIndexActivity.class.getName(), front.getComponent().getClassName());
        assertEquals("2", front.getStringExtra("store_id"));
    }
}
