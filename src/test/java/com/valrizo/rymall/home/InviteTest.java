/*
 * Robolectric tests for the invite screen and the invited-users list. The invite tests load the
 * user's invite data, decode the QR image it draws with ZXing, and follow the share button through
 * the permission request to the chooser and its send intent. The list tests seed invited users
 * with invited(), then check paging of fifteen per page, a refused later page being asked for
 * again, the empty state and the no-network state. Backend rows are changed directly, for example
 * the token, to make a request fail.
 */
package com.valrizo.rymall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.InviteActivity;
import com.valrizo.rymall.ui.main.activity.InviteRecordActivity;
import com.valrizo.rymall.widge.MultipleStatusView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Inviting (QR code and share) and the invited users, paged. */
public class InviteTest extends BackendTestBase {

    /**
     * Inserts count users whose recommender_id is 1, so they count as invited by seeded user 1.
     * Their mobiles run 13900001000, 13900001001 and onward, which stay distinct 11-digit numbers
     * for counts up to 9000.
     */
    private void invited(int count) {
        for (int i = 0; i < count; i++) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("username", "friend" + i);
            user.put("mobile_phone", "1390000" + (1000 + i));
            user.put("user_type", "1");
            user.put("reg_time", "1700000000");
            user.put("recommender_id", "1");
            backend.db.insert("users", user);
        }
    }

    @Test
    public void shareHandsTheInviteLinkOnAndToastsSuccess() throws Exception {
        logIn();
        InviteActivity invite = start(InviteActivity.class, null);
        waitForRequests();
        // Both storage permissions are granted before the click, so sharing goes straight to the
        // chooser instead of asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(invite, R.id.btnShare);
        Intent chooser = nextStarted(invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and its text must end with the
        // user's invite_url.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                (String) backend.db.find("users", "id", "1").get("invite_url")));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        click(invite, R.id.txInviteRecord);
        assertEquals(InviteRecordActivity.class.getName(), nextStarted(invite).getComponent().getClassName());
    }

    /** Waits until 邀请好友 has loaded and reads the QR code it shows. */
    private String scannedQrCode(InviteActivity invite) throws Exception {
        // Waiting for both OkGo's running count and the OkHttp dispatcher to reach zero means the
        // invite request has finished; the idle then runs the main-looper work that sets the QR
        // image.
        waitFor(() -> com.lzy.okgo.OkGo.getInstance().running() == 0 && com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The QR view must hold a BitmapDrawable; its ARGB pixels go to ZXing's QRCodeReader,
        // which throws if it finds no code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.imgErCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    /**
     * NATIVE graphics mode makes the bitmap hold drawn pixels that ZXing can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theQrCodeScansToTheInviteLink() throws Exception {
        logIn();
        assertEquals(backend.db.find("users", "id", "1").get("invite_url"),
                scannedQrCode(start(InviteActivity.class, null)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aUserWithoutASeededLinkGetsHisOwnQrCodeAndSharesIt() throws Exception {
        // This user has no seeded invite_url, so the screen builds the link from his mobile
        // number, and the share text must end with the same link.
        logIn("13800000002");
        InviteActivity invite = start(InviteActivity.class, null);
        String link = "http://api.shop.example/index.php?m=app&c=User&a=reg&yname=13800000002";
        assertEquals(link, scannedQrCode(invite));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(invite, R.id.btnShare);
        Intent send = nextStarted(invite).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }

    @Test
    public void shareStartsOnceTheAskedPermissionIsGranted() throws Exception {
        logIn();
        InviteActivity invite = start(InviteActivity.class, null);
        waitForRequests();
        click(invite, R.id.btnShare);
        // Without the storage permissions, the click first starts the system permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(invite).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(invite).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as granted and the chooser must then start.
        int[] granted = new int[asked.requestedPermissions.length];
        invite.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(invite).getAction());
    }

    @Test
    public void shareBeforeTheInviteDataLoadedDoesNothing() throws Exception {
        InviteActivity invite = start(InviteActivity.class, null);
        // Logged out, the invite request ends in the login toast; with no invite data loaded,
        // share starts nothing.
        waitForToast("请先登录");
        click(invite, R.id.btnShare);
        assertNull(nextStarted(invite));
    }

    @Test
    public void invitedUsersArePagedFifteenAPage() throws Exception {
        // Sixteen invited users with fifteen to a page give a full first page and a second page of
        // one.
        invited(16);
        logIn();
        InviteRecordActivity records = start(InviteRecordActivity.class, null);
        waitForRequests();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(15, ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size());
        // Scrolling to the last row triggers load-more, and the poll waits for the sixteenth user
        // to arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size() == 16);
        waitForRequests();
        assertEquals("邀请列表", ((TextView) records.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aLaterPageOfInvitedUsersThatWasRefusedIsAskedForAgain() throws Exception {
        invited(16);
        logIn();
        InviteRecordActivity records = start(InviteRecordActivity.class, null);
        waitForRequests();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        Map<String, Object> user = backend.db.find("users", "id", "1");
        // Swapping the token makes the next page request be refused with the login toast; put
        // returns the old token so it can be restored.
        Object token = user.put("token", "expired");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForToast("请先登录");
        user.put("token", token);
        // With the token restored, a second scroll to the end must ask for the same page again,
        // and the list ends up holding every user whose recommender is 1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForRequests();
        assertEquals(backend.db.all("users", "recommender_id", "1").size(),
                ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void noInvitedUsersShowsTheEmptyView() throws Exception {
        logIn();
        InviteRecordActivity records = start(InviteRecordActivity.class, null);
        waitForRequests();
        // With no invited users the first load shows the empty state, and a pull-to-refresh must
        // still end its refreshing state.
        assertEquals(MultipleStatusView.STATUS_EMPTY,
                ((MultipleStatusView) records.findViewById(R.id.statusview)).getViewStatus());
        in.srain.cube.views.ptr.PtrFrameLayout ptr = records.findViewById(R.id.ptr_frame);
        ptr.autoRefresh();
        waitForRequests();
        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void networkFailureShowsNoNetwork() throws Exception {
        logIn();
        // The backend stops after login, so the list request fails with the failure toast and the
        // no-network state.
        backend.stop();
        InviteRecordActivity records = start(InviteRecordActivity.class, null);
        waitForToast("网络请求失败");
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK,
                ((MultipleStatusView) records.findViewById(R.id.statusview)).getViewStatus());
    }
}
