package rox.spirit.level;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way the launcher does, under Robolectric as the host: it opens the launcher
 * activity, lets the app run on its own, follows every activity the app starts until the start
 * page shows, and writes a PNG of each screen to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void run() throws Exception {
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        // setup() runs create, start and resume, so the splash screen's first layout and any
        // delayed posts exist before time is let pass.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; screen <= 5; screen++) {
            Intent next = null;
            // The app works on its own for up to 10 s: background fetches, delayed hand-overs.
            for (int tick = 0; tick < 100 && next == null; tick++) {
                // Advancing the paused main looper runs the posts that fall due; without it
                // delayed hand-overs never fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Real wall time for background threads, such as the settings fetch, to finish and
                // post back to the main looper.
                Thread.sleep(100);
                // Each call consumes the recorded intent, so every started activity is seen once.
                next = shadowOf(activity).getNextStartedActivity();
            }
            save(activity, new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            System.out.println("Screen " + screen + ": " + activity.getClass().getName());
            // Ends at StartPage, or when nothing started within 10 s; the outer loop caps the run
            // at five screens.
            if (activity instanceof StartPage || next == null) {
                return;
            }
            // The recorded intent is passed on so its extras reach the next activity.
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
