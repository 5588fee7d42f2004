/*
 * Checks the store profile editor for the seeded owner, user 2. open() signs in, starts the editor
 * with that user id and waits for the profile to load. One test reads the loaded fields, edits the
 * intro, QQ, hours and category, saves through the title action and checks the stores row. The
 * other shows that a blank name is refused before saving.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.store.StoreManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Editing the store's profile. */
public class StoreManagerTest extends SellerTestBase {

    private StoreManagerActivity open() throws Exception {
        logInSeller();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreManagerActivity.class).putExtra("user_id", "2");
        StoreManagerActivity manager = start(StoreManagerActivity.class, intent);
        waitForRequests();
        return manager;
    }

    @Test
    public void theProfileIsShownEditedAndSaved() throws Exception {
        StoreManagerActivity manager = open();
        assertEquals("星河旗舰店", text(manager, R.id.txStoreName));
        assertEquals("开通时间：2026-11-01 10:00:00", text(manager, R.id.txCreatTime));
        assertEquals("生活百货", text(manager, R.id.txBusiness));
        assertEquals("10:00-22:00", text(manager, R.id.txBusinessTime));
        // The two store photos and the add cell.
        assertEquals(3, ((RecyclerView) manager.findViewById(R.id.recyclerViewImages)).getAdapter().getItemCount());

        type(manager, R.id.editIntro, "星河自营，家居好物，满99包邮。");
        // The counter shows typed length over the 200 limit; the intro is 16 characters long.
        assertEquals("16/200", text(manager, R.id.txNum));
        type(manager, R.id.editQq, "200002");
        click(manager, R.id.txBusinessTime);
        // Opening then closing time are set in turn; the saved row holds them joined by a spaced
        // dash.
        setTime(8, 30);
        setTime(22, 0);
        click(manager, R.id.txBusiness);
        waitForRequests();
        // Row 1 of the category list is saved as fenlei 2.
        pickInLatestDialog(1);
        assertEquals("数码家电", text(manager, R.id.txBusiness));
        click(manager, R.id.txfunc);
        waitForToast("编辑成功");
        assertTrue(manager.isFinishing());

        Map<String, Object> store = backend.db.find("stores", "user_id", "2");
        assertEquals("星河自营，家居好物，满99包邮。", store.get("content"));
        assertEquals("200002", store.get("qq"));
        assertEquals("08:30 — 22:00", store.get("store_work_time"));
        assertEquals("2", store.get("fenlei"));
        // No photo was added or removed, so exactly the two seeded photos are saved back; the
        // grid's third cell was the add cell.
        assertEquals(2, ((List<?>) store.get("compay_img")).size());
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        StoreManagerActivity manager = open();
        // A single space counts as empty, so the name must be trimmed before it is checked.
        type(manager, R.id.editStoreName, " ");
        click(manager, R.id.txfunc);
        assertEquals("请填写商家名称", ShadowToast.getTextOfLatestToast());
        assertFalse(manager.isFinishing());
    }
}
