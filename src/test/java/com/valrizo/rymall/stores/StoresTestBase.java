/*
 * Holds the helpers the store tests share on top of BackendTestBase: placing the device with
 * location permission granted, marking apps as installed, opening MainActivity on the nearby tab
 * and finding its fragment, laying out RecyclerView rows, running a keyword search and counting
 * list data. A test normally calls placeAt or install first, then opens a screen, and then reads
 * rows through row and rows.
 */
package com.valrizo.rymall.stores;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valrizo.rymall.BackendTestBase;
import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.activity.SearchActivity;
import com.valrizo.rymall.ui.main.fragment.ArroundFragment;

import org.robolectric.RuntimeEnvironment;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** What the stores tests share: the user's place, the nearby tab, list rows. */
abstract class StoresTestBase extends BackendTestBase {
    /** 科技园, next to 星河旗舰店 (the nearest seeded store). */
    static final double LAT = 22.5405, LNG = 113.9530;

    /** The location permission is granted and the device knows this place. */
    static void placeAt(double lat, double lng) {
        // Granting before the screen opens means the nearby tab finds the permission already held
        // and does not ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamping the fix with the current time makes it a fresh last known location.
        fix.setTime(System.currentTimeMillis());
        // The fix is set for the network provider only, so only code that reads that provider sees
        // it.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with the shadow package manager, so later lookups by package name
        // find it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The main screen with the 周边 tab picked. */
    static MainActivity openNearbyTab() {
        // The intent passed is null, so MainActivity starts with its default tab before the nearby
        // tab is picked.
        return pickNearby(start(MainActivity.class, null));
    }

    static MainActivity pickNearby(MainActivity main) {
        PageNavigationView tabs = main.findViewById(R.id.tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        return main;
    }

    static ArroundFragment nearby(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof ArroundFragment) return (ArroundFragment) fragment;
        // Fails the test outright instead of returning null, so no later call fails on a null
        // fragment.
        throw new AssertionError("no nearby fragment");
    }

    /** The list's row at this adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        // Robolectric draws nothing, so the list is scrolled, then measured and laid out at
        // 480x800 to bind the holder at this position. A position one past the data reaches the
        // footer, which also triggers load-more.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the position was never bound, for example past the adapter's item
        // count.
        assertTrue("row " + position + " shown", holder != null);
        return holder.itemView;
    }

    /** Searches the keyword on the search screen the intent opens and picks it. */
    static void search(Intent intent, String keyword) {
        SearchActivity search = start(SearchActivity.class, intent);
        type(search, R.id.editKeyWords, keyword);
        click(search, R.id.txfunc);
        // The first row of the search screen's list is the keyword just typed, and tapping it
        // hands the keyword back.
        row(search.findViewById(R.id.recyclerView), 0).performClick();
        assertTrue(search.isFinishing());
    }

    static int rows(RecyclerView list) {
        // Counts the BaseQuickAdapter's data list, not getItemCount, so footers and headers are
        // left out. A list with no adapter yet counts as 0.
        return list.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
