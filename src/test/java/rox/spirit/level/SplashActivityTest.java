/*
 * Starts the splash screen and checks that it hands over to StartPage. When online, the hand-over
 * happens as soon as the settings fetch finishes; when offline, it comes one second after the
 * fetch gives up. The fetch runs off the main thread, so both tests use real sleeps as well as
 * looper idling.
 */
package rox.spirit.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Lets the settings fetch finish and runs the main looper until the splash starts something. */
    private static Intent waitForNext(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        // The loop polls at most 100 times, 50 ms apart, about 5 s in all, and returns null if
        // nothing has been started by then.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void launcherReachesStartPageAtOnceWhenOnline() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitForNext(controller.get());
        assertEquals(StartPage.class.getName(), next.getComponent().getClassName());
        // Building StartPage from the started intent checks that the target screen starts with it.
        Robolectric.buildActivity(StartPage.class, next).setup();
    }

    @Test
    public void launcherReachesStartPageAfterOneSecondWhenOffline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The hand-over is scheduled 1 s ahead once the settings fetch has given up.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                < SystemClock.uptimeMillis() + 1000; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nothing has started before that second has passed; idling for 1 s then runs the
        // hand-over.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(StartPage.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
