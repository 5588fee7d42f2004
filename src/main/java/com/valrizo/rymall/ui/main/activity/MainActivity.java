/*
 * Hosts the five-tab home screen: a NoTouchViewPager filled by MainPagerAdapter under a bottom bar
 * of four normal tabs and one round centre tab. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy. SortData.PositionHolder events switch the tab, and onResume can
 * post a PositionEvent carrying the selected index. Each resume also checks the server for a new
 * version unless the update dialog is showing; VersionCheckCallback handles the reply, and
 * NewVersionDialog reports the update tap through onUpdateClick. Back presses use a two-press exit
 * within a two-second window, tracked by exitPressed and exitTimer.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrizo.rymall.R;
import com.valrizo.rymall.dialog.NewVersionDialog;
import com.valrizo.rymall.event.Events;
import com.valrizo.rymall.event.SortData;
import com.valrizo.rymall.ui.main.adapter.MainPagerAdapter;
import com.valrizo.rymall.widge.NoTouchViewPager;
import com.valrizo.rymall.widge.SpecialTab;
import com.valrizo.rymall.widge.SpecialTabRound;
import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity implements NewVersionDialog.UpdateCallback {
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;
    NavigationController navigationController;
    /**
     * Static, so every MainActivity instance shares this flag; the first back press sets it, and
     * MainResetFlagTask is scheduled to run 2000 ms later.
     */
    static Boolean exitPressed = false;
    Timer exitTimer;
    private String updateContent;
    /**
     * openUpdateLink parses this as the page to open, so it must hold a value before the update
     * tap.
     */
    String link_url;
    private String message;
    NewVersionDialog updateDialog;
    int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {

        // Five items in this order give indices 0 to 4, with the round tab at index 2; onResume
        // and setSelect use these indices.
        navigationController = tab.custom()
                .addItem(createTab(R.drawable.dh_shouye_wx, R.drawable.dh_shouye_yx, "首页"))
                .addItem(createTab(R.drawable.dh_fenlei_wx, R.drawable.dh_fenlei_yx, "分类"))
                .addItem(createRoundTab(R.drawable.dh_baoxiao_wx, R.drawable.dh_baoxiao_yx, "报销"))
                .addItem(createTab(R.drawable.dh_zhoubiani_wx, R.drawable.dh_zhoubiani_yx, "周边"))
                .addItem(createTab(R.drawable.dh_wode_wx, R.drawable.dh_wode_yx, "我的"))
                .build();
        // The adapter gets the tab count, so the number of pages matches the number of tabs.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount()));
        // A limit of 5 keeps all five pages in memory, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(5);
        // Keeps tab selection and pager position in step.
        navigationController.setupWithViewPager(viewPager);
        navigationController.addTabItemSelectedListener(new MainTabSelectListener(this));
    }

    private BaseTabItem createTab(int img_normal, int img_checked, String title) {
        SpecialTab tab = new SpecialTab(this);
        tab.initialize(img_normal, img_checked, title);
        tab.setTextDefaultColor(Color.GRAY);
        // An opaque ARGB colour for checked text, the same in both tab kinds.
        tab.setTextCheckedColor(0xFFFF294E);
        return tab;
    }

    private BaseTabItem createRoundTab(int img_normal, int img_checked, String title) {
        SpecialTabRound roundTab = new SpecialTabRound(this);
        roundTab.setIconsAndTitle(img_normal, img_checked, title);
        roundTab.setTextDefaultColor(Color.GRAY);
        roundTab.setTextCheckedColor(0xFFFF294E);
        return roundTab;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is brought back with a new intent, it returns to the first tab.
        navigationController.setSelect(0);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Posts the selected index to subscribers when the current tab is index 2, 3 or 4.
        if (navigationController != null && navigationController.getSelected() == 2
                ||
                navigationController.getSelected() == 3
                ||
                navigationController.getSelected() == 4
                ) {
            EventBus.getDefault().post(new Events.PositionEvent(navigationController.getSelected()));

        }

        // A null dialog means none has been shown yet; while one is showing, no second check is
        // started.
        if (updateDialog == null || !updateDialog.isShowing())
            checkVersion();


    }


    public void checkVersion() {
        OkGo.get("https://api.shop.example/index.php?m=jason&c=Public&a=sversion")
                .execute(new VersionCheckCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops the reset task from running after destroy, and the static
        // flag is cleared so the next instance starts without it.
        if (exitTimer != null) {
            exitTimer.cancel();
            exitTimer = null;
            exitPressed = false;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the tab can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SortData.PositionHolder holder) {
        navigationController.setSelect(holder.position);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called, so Activity's default back handling does not run here.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            handleBackPress();
        return false;
    }

    private void handleBackPress() {

        // Example: the first press at t=0 sets the flag and shows the toast; a second press before
        // the 2000 ms task runs finishes every activity; after the task runs, a press starts the
        // cycle again. One Timer is reused across presses.
        if (!exitPressed) {
            exitPressed = true;
            ToastUtils.showShort("再按一次退出程序");
            if (exitTimer == null) exitTimer = new Timer();
            exitTimer.schedule(new MainResetFlagTask(this), 2000L);
        } else {
            // Ends every open activity of the app, not only this one.
            ActivityUtils.finishAllActivities();
        }
    }

    private void openUpdateLink() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Opens the link in whatever app handles ACTION_VIEW; updateDialog must be non-null
        // because it is dismissed afterwards.
        Uri content_url = Uri.parse(link_url);
        intent.setData(content_url);
        startActivity(intent);

        updateDialog.dismiss();
    }

    @Override
    public void onUpdateClick() {
        //更新
         openUpdateLink();
    }

}
