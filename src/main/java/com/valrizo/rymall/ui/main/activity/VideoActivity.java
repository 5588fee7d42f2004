/*
 * Plays the intro clip from this package's raw resources and gives completion and taps on the
 * video to VideoCompletionListener and VideoClickListener. Back takes two presses: the first sets
 * exitPending, shows a toast and schedules VideoResetFlagTask on exitTimer for 2000 ms later. A
 * press while exitPending is set finishes the activity. onDestroy cancels the timer.
 */
package com.valrizo.rymall.ui.main.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.valrizo.rymall.R;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;

/**
 * The intro video. When it ends, or on a tap, the first start goes on to the guide and later
 * starts to the main screen (VideoCompletionListener, VideoClickListener).
 */
public class VideoActivity extends AppCompatActivity {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Static, so its value outlives this instance; onDestroy resets it only when exitTimer was
     * created.
     */
    static boolean exitPending = false;
    VideoView videoView;
    Timer exitTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        prefs = getSharedPreferences("rymall", Context.MODE_PRIVATE);
        videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnClickListener(new VideoClickListener(this));
        // Builds an android.resource URI of the raw intro clip from the package name and the
        // resource id.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
        videoView.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        if (!exitPending) {
            exitPending = true;
            ToastUtils.showShort("再按一次退出程序");
            // One Timer is created on the first Back press and reused for later presses.
            if (exitTimer == null) exitTimer = new Timer();
            exitTimer.schedule(new VideoResetFlagTask(this), 2000L);
        } else {
            finish();
        }
        // Returning true consumes Back, so the default finish does not run on the first press.
        return true;
    }

    @Override
    protected void onDestroy() {
        if (exitTimer != null) {
            // Cancelling the Timer drops any task still scheduled and ends the timer's thread.
            exitTimer.cancel();
            exitTimer = null;
            exitPending = false;
        }
        super.onDestroy();
    }
}
