/*
 * Checks the start screen: its banner hides when no ad fills, its share, rate and policy buttons
 * open the matching screens, and the start button is debounced and opens the menu only with both
 * the location and camera permissions. Back must be pressed twice within ten seconds to exit, and
 * the first press shows a toast. Timing is controlled by advancing the main looper clock.
 */
package rox.spirit.level;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=rox.spirit.level";

    private static StartPage start() {
        return Robolectric.buildActivity(StartPage.class).setup().get();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Intent clickAndFollow(StartPage page, int id) {
        page.findViewById(id).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void bannerHidesOnNoFillAndShareRatePolicyOpenTheirScreens() {
        StartPage page = start();
        View banner = page.findViewById(R.id.mainbanner);
        ViewGroup container = page.findViewById(R.id.adViewContainer);
        // The container already holds one child, yet it and the banner are hidden.
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, container.getVisibility());

        Intent chooser = clickAndFollow(page, R.id.share);
        // Share wraps an ACTION_SEND intent that carries the store link in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        Intent rate = clickAndFollow(page, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());

        Intent policy = clickAndFollow(page, R.id.policy);
        assertEquals(PrivacyPage.class.getName(), policy.getComponent().getClassName());
        PrivacyPage privacy = Robolectric.buildActivity(PrivacyPage.class, policy).setup().get();
        ArrayList<View> found = new ArrayList<>();
        privacy.getWindow().getDecorView().findViewsWithText(found,
                privacy.getString(R.string.start_privacy_policy), View.FIND_VIEWS_WITH_TEXT);
        // The privacy screen shows the policy text exactly once.
        assertEquals(1, found.size());
        privacy.findViewById(R.id.imgPrivacyBack).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void startIsDebouncedAndOpensMenuOnlyWithPermission() {
        StartPage page = start();
        // A click straight after launch is ignored: nothing starts and no permission is requested.
        assertNull(clickAndFollow(page, R.id.btnstart));
        assertNull(shadowOf(page).getLastRequestedPermission());

        idleFor(1000);
        // Once a second has passed, the click starts the system permission request instead of the
        // menu.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", clickAndFollow(page, R.id.btnstart).getAction());
        PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(StartPage.REQUEST_CODE, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA},
                request.requestedPermissions);
        // Both denied, or only location granted, starts nothing; only two grants open the menu.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(page).getNextStartedActivity());
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(page).getNextStartedActivity());
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(RulerAndBubbleActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Location alone is not enough: the camera is asked for again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        page = start();
        // With only location granted, a new page still asks again, because the camera permission
        // is missing.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", clickAndFollow(page, R.id.btnstart).getAction());
        request = shadowOf(page).getLastRequestedPermission();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // This click comes right after the previous one, so it is ignored even though both
        // permissions are now held.
        assertNull(clickAndFollow(page, R.id.btnstart));
        idleFor(1000);
        assertEquals(RulerAndBubbleActivity.class.getName(),
                clickAndFollow(page, R.id.btnstart).getComponent().getClassName());
        // With both permissions held, the menu opens directly and no new request is made.
        assertEquals(request, shadowOf(page).getLastRequestedPermission());
    }

    @Test
    public void backTwiceWithinTenSecondsExits() {
        StartPage page = start();
        page.onBackPressed();
        assertEquals("Click again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // After ten seconds the earlier press no longer counts, so this press shows a second toast
        // instead of exiting.
        idleFor(10000);
        page.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(page.isFinishing());
        idleFor(9000);
        // Within nine seconds of the previous press, the second press finishes the page without
        // another toast.
        page.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(page.isFinishing());
    }
}
