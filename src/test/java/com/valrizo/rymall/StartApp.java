/*
 * Walks the app's start path the way a user would: the launch activity, the timed move to the next
 * screen, a tap through the video screen and an optional screen with btnGo, then the main screen,
 * where tapping the third tab opens login. After logging in with the seeded account it taps that
 * tab again and prints whether a token is stored and whether login closed. show renders each
 * screen at 480 by 800 into a numbered PNG and prints its visible texts.
 */
package com.valrizo.rymall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrizo.rymall.ui.personal.activity.LoadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the backend stand-in and the app from its launcher intent,
 * follows the start path to the main screen and logs in from the 报销 tab, printing what each
 * screen shows and writing a PNG of each under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends BackendTestBase {
    /**
     * Counts shots so the file names sort in the order the screens were shown.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent names the first activity, so the path starts where a real launch
        // would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = show(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get());
        // Moves the looper clock two seconds ahead, so work the first screen posted with a delay
        // of up to two seconds runs before the next screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity video = show(next(splash));
        video.findViewById(R.id.videoView).performClick();
        Activity after = show(next(video));
        // When the screen after the video has a btnGo, it is tapped and the screen it starts is
        // taken instead.
        if (after.findViewById(R.id.btnGo) != null) {
            after.findViewById(R.id.btnGo).performClick();
            after = next(after);
        }
        waitForRequests();
        Activity main = show(after);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(2).performClick();
        Activity load = show(next(main));
        type(load, R.id.editMobile, "13800000001");
        type(load, R.id.editPassOne, "123456");
        click(load, R.id.btnOK);
        waitFor(load::isFinishing);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(2).performClick();
        waitForRequests();
        show(main);
        System.out.println("logged in: " + !com.valrizo.rymall.session.UserSession.getInstance(main).getToken().isEmpty()
                + "; " + LoadActivity.class.getSimpleName() + " closed: " + load.isFinishing());
    }

    /**
     * Builds and fully starts the activity named by the next intent that from started; when none
     * was started the intent is null and this fails.
     */
    private Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private Activity show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) { // the second shows the pictures that rows laid out in the first asked for
            // Waits until OkHttp has no call in flight, so each layout pass uses the data the
            // screen requested.
            waitFor(() -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For the third shot, taken of MainActivity, this gives 03-MainActivity.png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + "):" + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view counts when its window rectangle overlaps the 480 by 800 shot; one at x 470 that
        // is 20 wide counts, one at x 480 does not.
        boolean onScreen = at[0] < 480 && at[0] + view.getWidth() > 0 && at[1] < 800 && at[1] + view.getHeight() > 0;
        if (view instanceof TextView && onScreen) {
            TextView text = (TextView) view;
            // An empty field shows its hint, so the hint is printed instead.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.append(" [").append(shown).append(']');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
