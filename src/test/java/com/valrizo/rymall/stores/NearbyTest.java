/*
 * Drives the nearby tab of MainActivity under Robolectric against the test backend held by the
 * base class, then checks the store list, paging, category filter, keyword search, empty and
 * no-network states, and the denied-permission path. Each test calls placeAt first, which grants
 * location and sets the device position, and only then opens the tab, because the tab's first
 * request uses that position. The list and row helpers read the fragment's RecyclerView, and rows
 * counts adapter data only, so a load-more footer is never counted.
 */
package com.valrizo.rymall.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.main.fragment.ArroundFragment;
import com.valrizo.rymall.ui.product.activity.StoreDetailActivity;
import com.valrizo.rymall.widge.MultipleStatusView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The nearby tab locates the user and lists, pages, filters and searches stores. */
public class NearbyTest extends StoresTestBase {

    /**
     * Reads the view of the fragment, so call it only once the tab has been picked and the
     * fragment has created its view.
     */
    private static RecyclerView list(ArroundFragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void locatesAndListsNearestStoresFirstAndOpensOne() throws Exception {
        placeAt(LAT, LNG);
        MainActivity main = openNearbyTab();
        ArroundFragment fragment = nearby(main);
        // rows stays at 0 until the first response is bound into the adapter, so wait before any
        // row is read.
        waitFor(() -> rows(list(fragment)) > 0);
        View first = row(list(fragment), 0);
        assertEquals("星河旗舰店", text(first, R.id.txStoreName));
        assertEquals("科技园1号星河大厦1楼", text(first, R.id.txAddress));
        // The distance is only matched against a pattern, for example "距离35m", because the exact
        // metres depend on the distance calculation.
        assertTrue(text(first, R.id.txDistance).matches("距离\\d+m"));
        // The second row checks the ordering by distance from the place set above, not just the
        // first hit.
        assertEquals("南山鲜果坊", text(row(list(fragment), 1), R.id.txStoreName));

        // moved to 蛇口: tapping the place locates again
        placeAt(22.5105, 113.9330);
        // Tapping the place reads the last known location again, and the new position near 蛇口 must
        // reorder the list so that 蛇口咖啡馆 comes first.
        click(main, R.id.txLocation);
        waitFor(() -> "蛇口咖啡馆".equals(text(row(list(fragment), 0), R.id.txStoreName)));

        row(list(fragment), 0).performClick();
        Intent detail = nextStarted(main);
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The store id travels as a string extra, so it is compared as "5" and not as an int.
        assertEquals("5", detail.getStringExtra("store_id"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        placeAt(LAT, LNG);
        ArroundFragment fragment = nearby(openNearbyTab());
        // The first page holds 15 stores.
        waitFor(() -> rows(list(fragment)) == 15);
        // Position 15 is one past the data, that is, the footer. Scrolling to it makes the adapter
        // ask for the next page.
        row(list(fragment), 15);
        // The second page adds 2 stores, for 17 in all.
        waitFor(() -> rows(list(fragment)) == 17);
        waitForRequests();
        // With 17 data rows, adapter position 17 is the footer, and once no page is left it is a
        // plain TextView showing the end text.
        assertEquals("没有更多了", ((TextView) row(list(fragment), 17)).getText().toString());
    }

    @Test
    public void pickingACategoryListsOnlyItsStores() throws Exception {
        placeAt(LAT, LNG);
        MainActivity main = openNearbyTab();
        ArroundFragment fragment = nearby(main);
        waitForRequests();
        main.findViewById(R.id.layAllSort).performClick();
        // The category list opens in a PopupWindow and not in the activity, so it is found through
        // the shadow application's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView categories = popup.getContentView().findViewById(R.id.recyclerView);
        assertEquals("美食餐饮", text(row(categories, 2), R.id.txName));
        row(categories, 2).performClick();
        // The chosen category's name must replace the sort label in the bar.
        assertEquals("美食餐饮", text(main.findViewById(R.id.LayLine), R.id.checkSorts));
        waitFor(() -> rows(list(fragment)) == 3);
        assertEquals("后海茶庄", text(row(list(fragment), 0), R.id.txStoreName));
        // Picking a category must also dismiss the popup.
        assertTrue(!popup.isShowing());
    }

    @Test
    public void searchingAKeywordListsTheMatchingStores() throws Exception {
        placeAt(LAT, LNG);
        MainActivity main = openNearbyTab();
        ArroundFragment fragment = nearby(main);
        waitForRequests();
        click(main, R.id.layoutSearch);
        Intent intent = nextStarted(main);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // The source extra 2 marks a search coming from the nearby tab. The shop front sends 3.
        assertEquals(2, intent.getIntExtra("source", 0));

        search(intent, "咖啡");
        // The keyword must come back to the tab's search bar after the search screen finishes.
        assertEquals("咖啡", text(main.findViewById(R.id.layoutSearch), R.id.txKeyWords));
        waitFor(() -> rows(list(fragment)) == 1);
        assertEquals("蛇口咖啡馆", text(row(list(fragment), 0), R.id.txStoreName));
    }

    @Test
    public void searchingAfterScrollingListsOnlyTheMatches() throws Exception {
        placeAt(LAT, LNG);
        MainActivity main = openNearbyTab();
        ArroundFragment fragment = nearby(main);
        waitFor(() -> rows(list(fragment)) == 15);
        // Loading the second page first proves that a search replaces all loaded pages and does
        // not append to them: 17 rows must drop to 1.
        row(list(fragment), 15);
        waitFor(() -> rows(list(fragment)) == 17);
        click(main, R.id.layoutSearch);
        search(nextStarted(main), "咖啡");
        waitForRequests();
        assertEquals(1, rows(list(fragment)));
    }

    @Test
    public void aKeywordNoStoreMatchesShowsTheEmptyView() throws Exception {
        placeAt(LAT, LNG);
        MainActivity main = openNearbyTab();
        ArroundFragment fragment = nearby(main);
        waitForRequests();
        click(main, R.id.layoutSearch);
        search(nextStarted(main), "火星");
        MultipleStatusView status = fragment.getView().findViewById(R.id.statusview);
        // A keyword with no match must switch the status view to its empty state and leave no data
        // rows.
        waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_EMPTY);
        assertEquals(0, rows(list(fragment)));
    }

    @Test
    public void networkFailureShowsTheNoNetworkView() throws Exception {
        placeAt(LAT, LNG);
        // With the backend stopped before the tab opens, the very first list request fails.
        backend.stop();
        ArroundFragment fragment = nearby(openNearbyTab());
        MultipleStatusView status = fragment.getView().findViewById(R.id.statusview);
        waitFor(() -> status.getViewStatus() == MultipleStatusView.STATUS_NO_NETWORK);
        waitForToast("网络请求失败");
    }

    @Test
    public void refusedPermissionAsksToOpenSettingsAndLocatesOnReturn() throws Exception {
        // There is no placeAt here, so the location permission is not granted. The controller is
        // kept so the lifecycle can be driven again later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = pickNearby(controller.get());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        // Feeds a denial back as the permission result, as if the user had refused the system
        // prompt.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("定位权限被拒绝，请打开定位权限，方便获取附近信息!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog button posted to the main looper, so the settings intent exists
        // before nextStarted reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent settings = nextStarted(main);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings screen is opened for this app's own package through a "package:" URI.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        // back from the settings with the permission on: the tab locates and lists
        placeAt(LAT, LNG);
        // Pausing and resuming after placeAt has granted the permission must make the tab locate
        // and request its list again.
        controller.pause().resume();
        ArroundFragment fragment = nearby(main);
        waitFor(() -> rows(list(fragment)) > 0);
        assertNotNull(row(list(fragment), 0));
    }
}
