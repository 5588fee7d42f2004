/*
 * Drives the app's start path: the first test launches the splash screen through the launcher
 * intent, lets its delay pass, taps through the intro video and the guide, and expects the main
 * screen. The second test starts the video screen twice, checks the second one plays the bundled
 * intro and goes straight to the main screen on completion, and expects the "firststart"
 * preference to be left false.
 */
package com.valrizo.rymall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valrizo.rymall.app.App;
import com.valrizo.rymall.ui.main.activity.GuideActivity;
import com.valrizo.rymall.ui.main.activity.MainActivity;
import com.valrizo.rymall.ui.main.activity.SplashActivity;
import com.valrizo.rymall.ui.main.activity.VideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Splash, intro video, and the guide on the first start only. */
public class StartPathTest extends BackendTestBase {

    /**
     * Asks the package manager for the app's own launch intent, so the splash screen gets the same
     * intent it would get from the home screen.
     */
    private Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void firstStartGoesThroughTheGuideToMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = start(SplashActivity.class, launcher());
        // Advances the main looper's clock by two seconds; the test expects the splash to have
        // started the video screen and begun finishing once that much time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent video = nextStarted(splash);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        VideoActivity videoActivity = start(VideoActivity.class, video);
        // On a first start, tapping the video is expected to skip ahead to the guide rather than
        // to the main screen.
        click(videoActivity, R.id.videoView);
        Intent guide = nextStarted(videoActivity);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = start(GuideActivity.class, guide);
        click(guideActivity, R.id.btnGo);
        assertEquals(MainActivity.class.getName(), nextStarted(guideActivity).getComponent().getClassName());
    }

    @Test
    public void laterStartGoesFromTheVideoToMain() {
        // This first video screen and its tap use up the first start, so the second screen below
        // behaves as a later start.
        VideoActivity first = start(VideoActivity.class, null);
        click(first, R.id.videoView);

        VideoActivity later = start(VideoActivity.class, null);
        org.robolectric.shadows.ShadowVideoView video = shadowOf((android.widget.VideoView) later.findViewById(R.id.videoView));
        assertEquals("android.resource://com.valrizo.rymall/" + R.raw.intro, video.getVideoURIString());
        // Playback is expected to have begun as soon as the screen was set up, with no tap.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.getCurrentVideoState());
        // Fires the completion listener by hand, with no player, to stand for the video reaching
        // its end.
        video.getOnCompletionListener().onCompletion(null);
        Intent next = nextStarted(later);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(later.isFinishing());
        // The default passed here is true, so reading false proves the app stored the flag as
        // false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("rymall", 0).getBoolean("firststart", true));
    }
}
