/*
 * Robolectric test of when MyApp's app-open ad manager reacts to the process returning to the
 * foreground. It starts the process lifecycle provider and waits until the splash screen launches
 * its next activity. It then sends the splash, privacy and start screens in turn to the background
 * and back. After each round it checks the manager's failed-load flag.
 */
package rox.spirit.level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /** Sends the process to the background (the owner waits 700 ms) and back to the foreground. */
    private static void backgroundAndBack(ActivityController<?> controller) {
        controller.pause().stop();
        // A second of looper time lets the delayed stop dispatch run, so the process owner reports
        // the move to the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returningToForegroundAsksForAnAdExceptOnSplashAndPrivacy() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MyApp.AppOpenAdManager manager = ((MyApp) RuntimeEnvironment.getApplication()).appOpenAdManager;

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds. Each pass sleeps in real time and
        // then idles the looper, until the splash screen has started another activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        backgroundAndBack(splash);
        // A return to the foreground on the splash screen leaves the failed-load flag false.
        assertFalse(manager.isFaildLoadingAd());
        splash.pause().stop();

        ActivityController<PrivacyPage> privacy = Robolectric.buildActivity(PrivacyPage.class).setup();
        backgroundAndBack(privacy);
        assertFalse(manager.isFaildLoadingAd());
        privacy.pause().stop();

        ActivityController<StartPage> start = Robolectric.buildActivity(StartPage.class).setup();
        backgroundAndBack(start);
        // Only after the start page does the return to the foreground set the flag, and no ad is
        // then held.
        assertTrue(manager.isFaildLoadingAd());
        assertFalse(manager.isAdAvailable());
        // Leaves the shared process owner stopped, so a later test's MyApp is not sent ON_START while registering.
        start.pause().stop();
        // Runs the pending stop dispatch before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
