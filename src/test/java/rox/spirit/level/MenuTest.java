/*
 * Drives the menu screen's three buttons and checks when an interstitial ad is attempted before
 * the chosen screen opens. A static click counter, the static online flag and the ad-unit setting
 * decide whether the ad is tried, so setUp saves and resets them and tearDown restores them. When
 * the ad is tried, a "Showing Ads..." progress dialog appears and the target screen starts only
 * after the attempt ends.
 */
package rox.spirit.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import rox.spirit.level.ads.AdsPreloadUtils;
import rox.spirit.level.ads.AdsVariable;
import rox.spirit.level.ruler.activity.NewMainActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * BUTTONS and TARGETS are parallel: the button at index i opens the screen at index i.
     */
    private static final int[] BUTTONS = {R.id.btnRuler, R.id.btnBubbleLevel, R.id.btnCompass};
    private static final Class<?>[] TARGETS = {NewMainActivity.class, BubbleMainActivity.class, CompassTypeActivity.class};
    private RulerAndBubbleActivity menu;
    private String adUnit, online;

    @Before
    public void setUp() {
        adUnit = AdsVariable.fullscreen_rulerbubble;
        online = AdsVariable.rulerbubble_click_AdFlagOnline;
        // Resetting the counter and clearing any preloaded ad keeps static state from one test out
        // of the next.
        RulerAndBubbleActivity.rulerbubble_click_AdFlag = 0;
        AdsPreloadUtils.interstitialAdmob = null;
        menu = Robolectric.buildActivity(RulerAndBubbleActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdsVariable.fullscreen_rulerbubble = adUnit;
        AdsVariable.rulerbubble_click_AdFlagOnline = online;
        RulerAndBubbleActivity.rulerbubble_click_AdFlag = 0;
    }

    /** Clicks a menu button and checks its screen opens at once, or after the ad dialog and the failed ad. */
    private void assertOpens(int button, boolean viaAd) {
        int i = 0;
        while (BUTTONS[i] != button) i++;
        // The previous latest dialog is kept so that a newly shown dialog can be told apart from
        // an older one.
        ProgressDialog before = (ProgressDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(button).performClick();
        if (viaAd) {
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog != before && dialog.isShowing());
            assertEquals("Showing Ads...", shadowOf(dialog).getMessage().toString());
            assertNull(shadowOf(menu).getNextStartedActivity());
            // Two seconds of looper time let the attempt run out with no preloaded ad. The dialog
            // then closes and the screen starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(dialog.isShowing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } else {
            // On the direct path no new dialog may appear.
            assertTrue(ShadowDialog.getLatestDialog() == before);
        }
        assertEquals(TARGETS[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineEvenClicksShowTheAdAttemptFirstAndOddClicksOpenAtOnce() {
        for (int n = 0; n < 6; n++) {
            // Clicks 0, 2 and 4 go through the ad attempt and clicks 1, 3 and 5 open at once,
            // while the buttons cycle through all three.
            assertOpens(BUTTONS[n % 3], n % 2 == 0);
        }
        assertEquals(6, RulerAndBubbleActivity.rulerbubble_click_AdFlag);
        // With the online flag set to "0", every click goes through the ad attempt, not only
        // even-numbered ones.
        AdsVariable.rulerbubble_click_AdFlagOnline = "0";
        assertOpens(R.id.btnBubbleLevel, true);
        assertOpens(R.id.btnCompass, true);
    }

    @Test
    public void aPreloadedAdThatFailsToShowIsDroppedAndTheScreenOpens() {
        // The fake ad stores its callback and reports a show failure as soon as show is called.
        AdsPreloadUtils.interstitialAdmob = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(android.app.Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError("expired"));
            }
        };
        menu.findViewById(R.id.btnRuler).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(NewMainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // After the failure the preloaded ad is cleared, so it is not shown again.
        assertNull(AdsPreloadUtils.interstitialAdmob);
    }

    @Test
    public void offlineAndTheElevenSettingSkipTheAd() {
        // A counter of 2 is even, so these clicks would otherwise try the ad.
        RulerAndBubbleActivity.rulerbubble_click_AdFlag = 2;
        AdsVariable.fullscreen_rulerbubble = "11";
        for (int button : BUTTONS) assertOpens(button, false);
        AdsVariable.fullscreen_rulerbubble = adUnit;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int button : BUTTONS) assertOpens(button, false);
        // Clicks that skip the ad leave the counter at 2.
        assertEquals(2, RulerAndBubbleActivity.rulerbubble_click_AdFlag);
    }

    @Test
    public void selectViewClosesTheMenu() {
        menu.findViewById(R.id.selectView).performClick();
        assertTrue(menu.isFinishing());
    }
}
