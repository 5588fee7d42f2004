/*
 * Robolectric tests of the address screens, run through the OrdersTestBase helpers against the
 * backend fixture whose db each test then reads. Each test logs in and either opens
 * AddressListActivity with a flag extra or opens AddressEditActivity directly. The picking test
 * passes flag 0 and the managing tests pass 1. The test then clicks and types through the views
 * and checks both the text shown and the stored addresses rows. The picking test registers itself
 * on the default EventBus only around one row click, so onPicked can capture the posted address
 * into the picked field.
 */
package com.valrizo.rymall.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.model.UserCenter;
import com.valrizo.rymall.ui.personal.activity.AddressEditActivity;
import com.valrizo.rymall.ui.personal.activity.AddressListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The address list, adding and editing an address, the area picker. */
public class AddressTest extends OrdersTestBase {
    /**
     * Set only by onPicked, so it stays null unless an AddressEvent is posted while this test
     * object is registered.
     */
    private UserCenter.AddressList.ListBean picked;

    /**
     * EventBus finds this handler through the Subscribe annotation once register(this) has run,
     * and it must stay public for that.
     */
    @Subscribe
    public void onPicked(Events.AddressEvent event) {
        picked = event.address;
    }

    /**
     * Logs in first so the list loads that user's addresses, and waits for requests so rows exist
     * before the caller reads them. The flag decides what a row tap does: with 0 the test expects
     * picking and finishing, with 1 the edit and delete buttons are used.
     */
    private AddressListActivity openList(int flag) throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("flag", flag);
        AddressListActivity list = start(AddressListActivity.class,
                intent.setClassName("com.valrizo.rymall", AddressListActivity.class.getName()));
        waitForRequests();
        return list;
    }

    @Test
    public void picksAnAddressForTheOrder() throws Exception {
        AddressListActivity addresses = openList(0);
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        assertEquals("广东省深圳市南山区科技园1号", text(row(list, 0), R.id.txAddress));
        // Registration wraps only the click, and the finally block unregisters, so a failing click
        // cannot leave this object subscribed into later tests.
        EventBus.getDefault().register(this);
        try {
            row(list, 0).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // With flag 0, tapping the first row posts its address and closes the list.
        assertEquals("1", picked.id);
        assertTrue(addresses.isFinishing());
    }

    @Test
    public void deletesAnAddressAfterAsking() throws Exception {
        AddressListActivity addresses = openList(1);
        tap(row(addresses.findViewById(R.id.recyclerView), 0), R.id.txDelete);
        confirm();
        waitForShown("删除成功");
        // The row with id 1 must be gone from the stored table once the confirmation dialog has
        // been accepted.
        assertNull(backend.db.find("addresses", "id", "1"));
    }

    @Test
    public void addsAnAddressPickedFromTheAreas() throws Exception {
        AddressListActivity addresses = openList(1);
        click(addresses, R.id.txfunc);
        AddressEditActivity edit = follow(addresses, AddressEditActivity.class);
        type(edit, R.id.editUserName, "李四");
        type(edit, R.id.editMobile, "13900000002");
        type(edit, R.id.editAddress, "体育西路8号");
        type(edit, R.id.editZipCode, "510000");
        click(edit, R.id.txCity);
        // Province, city and district are chosen in turn, and the city field then shows the three
        // joined by single spaces.
        pickArea("广东省", "广州市", "天河区");
        assertEquals("广东省 广州市 天河区", text(edit.getWindow().getDecorView(), R.id.txCity));
        // Ticking the checkbox makes the new address the default: the new row is stored with
        // status 1 and the earlier first row drops to 0.
        click(edit, R.id.checkBox);
        click(edit, R.id.txfunc);
        waitForShown("添加成功");
        assertTrue(edit.isFinishing());
        // The newly added row is taken to be the last one stored for user 1.
        List<Map<String, Object>> rows = backend.db.all("addresses", "user_id", "1");
        Map<String, Object> added = rows.get(rows.size() - 1);
        assertEquals("天河区", added.get("district_name"));
        assertEquals("1", added.get("status"));
        assertEquals("0", rows.get(0).get("status"));
        // The list behind the closed edit screen reloads, and waiting lets it reach two rows.
        waitForRequests();
        assertEquals(2, count(addresses.findViewById(R.id.recyclerView)));
    }

    @Test
    public void editsAnAddress() throws Exception {
        AddressListActivity addresses = openList(1);
        tap(row(addresses.findViewById(R.id.recyclerView), 0), R.id.txEdit);
        AddressEditActivity edit = follow(addresses, AddressEditActivity.class);
        // The edit screen comes prefilled from the tapped row, so only the street line is retyped.
        assertEquals("广东省 深圳市 南山区", text(edit.getWindow().getDecorView(), R.id.txCity));
        type(edit, R.id.editAddress, "科技园2号");
        click(edit, R.id.txfunc);
        waitForShown("编辑成功");
        assertEquals("科技园2号", backend.db.find("addresses", "id", "1").get("address"));
    }

    @Test
    public void anEmptyFieldIsAskedFor() throws Exception {
        logIn();
        AddressEditActivity edit = start(AddressEditActivity.class, null);
        type(edit, R.id.editUserName, "李四");
        click(edit, R.id.txfunc);
        // The mobile number is reported missing by a toast before any request is sent. Once every
        // text field is filled, the missing area is reported, and the table still holds only its
        // single seeded row.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.editMobile, "13900000002");
        type(edit, R.id.editAddress, "体育西路8号");
        type(edit, R.id.editZipCode, "510000");
        click(edit, R.id.txfunc);
        waitForShown("请选择所在地区");
        assertEquals(1, backend.db.table("addresses").size());
    }
}
