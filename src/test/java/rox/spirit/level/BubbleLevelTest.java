/*
 * Robolectric tests for the bubble level screen. Fake accelerometer samples go through the shadow
 * sensor manager, and the tests read back the axis texts, bubble positions and tints. setUp
 * launches a fresh activity for each test. tilt sends a burst of identical samples and advances
 * the main looper so the update loop shows them. The tests cover averaging and clamping of tilt,
 * calibration offsets kept in preferences, cleanup on destroy, the setup dialog and the toolbar
 * buttons.
 */
package rox.spirit.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BubbleLevelTest {
    /**
     * WARN is the tint the tests expect on a bubble that is off level. CHOSEN is the tint for a
     * bubble at or near level, such as a reading of 0.03.
     */
    static final PorterDuffColorFilter WARN = tint("#ff9070");
    static final PorterDuffColorFilter CHOSEN = tint("#FF018786");

    private ShadowSensorManager sensors;
    private Sensor accel;
    private BubbleMainActivity level;

    /**
     * PorterDuffColorFilter equality compares colour and mode, so a filter built here can be
     * checked with assertEquals against the one on a view.
     */
    static PorterDuffColorFilter tint(String color) {
        return new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    /** Registers the accelerometer, starts the level and lets the size pass and first updates run. */
    static BubbleMainActivity launch(ShadowSensorManager sensors, Sensor accel) {
        sensors.addSensor(accel);
        BubbleMainActivity a = Robolectric.buildActivity(BubbleMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return a;
    }

    static void tilt(ShadowSensorManager sensors, Sensor accel, int n, float x, float y) {
        for (int i = 0; i < n; i++) {
            // Each sample carries the given x and y with 9.8 on z. All n samples are delivered
            // before the looper runs.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accel).setValues(new float[]{x, y, 9.8f}).build());
        }
        // 60 ms of looper time lets the update loop display the latest average.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }

    private void tilt(int n, float x, float y) {
        tilt(sensors, accel, n, x, y);
    }

    private String text(int id) {
        return ((TextView) level.findViewById(id)).getText().toString();
    }

    private Object filter(int id) {
        return ((ImageView) level.findViewById(id)).getColorFilter();
    }

    private static float centerX(View v) {
        return v.getX() + v.getWidth() / 2f;
    }

    private static float centerY(View v) {
        return v.getY() + v.getHeight() / 2f;
    }

    @Before
    public void setUp() {
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Each test gets a newly launched level with the accelerometer registered.
        level = launch(sensors, accel);
    }

    @After
    public void tearDown() {
        // rulerbubble_click_AdFlag is static, so it is reset after every test to keep one test's
        // value out of the next.
        RulerAndBubbleActivity.rulerbubble_click_AdFlag = 0;
    }

    @Test
    public void tiltMovesReadoutsBubblesAndTint() {
        View hTube = level.findViewById(R.id.bubble_horizontal);
        View vTube = level.findViewById(R.id.bubble_vertical);
        View hPoint = level.findViewById(R.id.bubble_point_horizontal);
        View vPoint = level.findViewById(R.id.bubble_point_vertical);
        View center = level.findViewById(R.id.center_point);
        View surface = level.findViewById(R.id.bubble_surface);
        // Pixels per unit of tilt for the centre point: half the surface width split into 14
        // steps, by integer division. For example, a 700 px surface gives 350 / 14 = 25.
        int step = surface.getWidth() / 2 / 14;
        // The vertical tube is 15% of the horizontal tube's width, truncated to int.
        assertEquals((int) (hTube.getWidth() * 0.15), vTube.getWidth());

        // The 20-sample average starts from zeros: one sample counts 1/20.
        tilt(1, 4f, -2f);
        assertEquals("X = 0.20", text(R.id.angleTest));
        // The Y text drops the sign: a y of -2 shows as 0.10 after one sample, since -2 / 20 =
        // -0.1.
        assertEquals("Y = 0.10", text(R.id.angleTestY));
        // After 20 samples the whole window holds the new values, so the readings equal the raw 4
        // and 2.
        tilt(19, 4f, -2f);
        assertEquals("X = 4.00", text(R.id.angleTest));
        assertEquals("Y = 2.00", text(R.id.angleTestY));
        // The horizontal bubble moves from the tube centre by tilt times width / 23. For example,
        // 4 * 230 / 23 = 40 px on a 230 px tube.
        assertEquals(centerX(hTube) + 4f * hTube.getWidth() / 23f, centerX(hPoint), 1f);
        // A y of -2 moves the vertical bubble down from the tube centre by 2 * height / 23.
        assertEquals(centerY(vTube) + 2f * vTube.getHeight() / 23f, centerY(vPoint), 1f);
        // The centre point moves 4 steps from the middle of the surface, 100 px with a 25 px step.
        assertEquals(surface.getWidth() / 2 + 4 * step, centerX(center), 1f);
        assertEquals(WARN, filter(R.id.bubble_point_horizontal));
        assertEquals(WARN, filter(R.id.bubble_point_vertical));
        assertEquals(WARN, filter(R.id.center_point));

        // Bubble_sen caps only above 10; the level clamps both signs at 9.8 and pins the bubbles.
        tilt(20, 20f, -20f);
        assertEquals("X = 10.00", text(R.id.angleTest));
        assertEquals("Y = 20.00", text(R.id.angleTestY));
        // Past the limit, the bubble rests 4 px short of the tube's far end.
        assertEquals(hTube.getX() + hTube.getWidth() - hPoint.getWidth() - 4f, hPoint.getX(), 0.01f);
        assertEquals(vTube.getY() + vTube.getHeight() - vPoint.getHeight() - 4f, vPoint.getY(), 0.01f);
        // Both axes of the centre point stop at 9.8 steps, for example 9.8 * 25 = 245 px from the
        // middle with a 25 px step.
        assertEquals(surface.getWidth() / 2 + 9.8f * step, centerX(center), 1f);
        assertEquals(surface.getHeight() / 2 + 9.8f * step, centerY(center), 1f);

        // A y of 0.03 counts as level while an x of 3 does not. Even so, the centre point takes
        // the level tint together with the vertical bubble.
        tilt(20, 3f, 0.03f);
        assertEquals("Y = 0.03", text(R.id.angleTestY));
        assertEquals(CHOSEN, filter(R.id.bubble_point_vertical));
        assertEquals(CHOSEN, filter(R.id.center_point));
        assertEquals(WARN, filter(R.id.bubble_point_horizontal));

        // Back at zero, the horizontal bubble returns to the tube centre and turns level.
        tilt(20, 0f, 0f);
        assertEquals("X = 0.00", text(R.id.angleTest));
        assertEquals(centerX(hTube), centerX(hPoint), 1f);
        assertEquals(CHOSEN, filter(R.id.bubble_point_horizontal));
        assertEquals(CHOSEN, filter(R.id.center_point));
    }

    @Test
    public void calibrateSavesOnlyWhenFlatAndLongPressResets() {
        View calibrate = level.findViewById(R.id.calibrateBtn);
        SharedPreferences prefs = level.getPreferences(Context.MODE_PRIVATE);
        // Fills the average with the small tilt that calibrating will store as the offsets.
        tilt(20, 0.5f, -0.25f);
        calibrate.performClick();
        // The same sample then reads zero on both axes because the stored offsets are subtracted.
        tilt(1, 0.5f, -0.25f);
        assertEquals("X = 0.00", text(R.id.angleTest));
        assertEquals("Y = 0.00", text(R.id.angleTestY));
        assertEquals(0.5f, prefs.getFloat("calibrateOffsetX", 0f), 0f);
        assertEquals(-0.25f, prefs.getFloat("calibrateOffsetY", 0f), 0f);

        // A tilt of 2 on x, or 1.5 on y, is too far from flat, so calibrating then leaves the
        // stored offsets unchanged.
        for (float[] off : new float[][]{{2f, 0f}, {0f, 1.5f}}) {
            tilt(20, off[0], off[1]);
            calibrate.performClick();
            assertEquals(0.5f, prefs.getFloat("calibrateOffsetX", 0f), 0f);
            assertEquals(-0.25f, prefs.getFloat("calibrateOffsetY", 0f), 0f);
        }
        // The window already holds 1.5 from the loop, so the reading is 1.5 - (-0.25) = 1.75.
        tilt(1, 0f, 1.5f);
        assertEquals("Y = 1.75", text(R.id.angleTestY));

        // The long press must report that it was consumed; it clears both offsets.
        assertTrue(calibrate.performLongClick());
        tilt(1, 0f, 1.5f);
        assertEquals("X = 0.00", text(R.id.angleTest));
        assertEquals("Y = 1.50", text(R.id.angleTestY));
        // The defaults of 1 prove both keys were stored as 0 rather than removed.
        assertEquals(0f, prefs.getFloat("calibrateOffsetX", 1f), 0f);
        assertEquals(0f, prefs.getFloat("calibrateOffsetY", 1f), 0f);
    }

    @Test
    public void destroyEndsTheUpdateLoopAndTheSensorListener() {
        ActivityController<BubbleMainActivity> second = Robolectric.buildActivity(BubbleMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Bubble_sen sensor = BubbleMainActivity.bubbleSensor;
        TextView x = second.get().findViewById(R.id.angleTest);
        assertTrue(sensors.hasListener(sensor));
        second.destroy();
        // Clearing the text first means any update from the destroyed activity would show up as
        // new text.
        x.setText("");
        // These samples would change the readout of a live activity; the text staying empty shows
        // that the loop no longer runs.
        tilt(20, 4f, 0f);
        assertEquals("", x.getText().toString());
        // The destroyed activity's sensor listener is no longer registered with the sensor
        // manager.
        assertFalse(sensors.hasListener(sensor));
    }

    @Test
    public void setupDialogButtonsRefreshAndBack() {
        // Each pass reopens the setup dialog, presses a different button, and checks that button's
        // label, that the dialog closes, and what toast appears.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL};
        String[] labels = {"Calibrate", "Cancle", "Reset"};
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            level.findViewById(R.id.imgMainBtmGsp).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(labels[i], dialog.getButton(buttons[i]).getText().toString());
            dialog.getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // Calibrate and Cancle each toast their own label. Reset leaves no toast, because the
            // toast record was cleared at the start of the pass.
            assertEquals(i < 2 ? labels[i] : null, ShadowToast.getTextOfLatestToast());
        }

        // The refresh button resets calibration and confirms it in a toast.
        level.findViewById(R.id.imgMainRefresh).performClick();
        assertEquals("Calibration reset", ShadowToast.getTextOfLatestToast());
        // The back button finishes the activity.
        level.findViewById(R.id.imgCompassBack).performClick();
        assertTrue(level.isFinishing());
    }

    @Test
    public void showHideTogglesViewsAndColourOpensChooser() {
        int[] ids = {R.id.imgBubbleLevelSlide, R.id.imgBubbleLevelSlideRound, R.id.linearLayout,
                R.id.angleTest, R.id.angleTestY, R.id.imgxBG, R.id.imgyBG};
        View toggle = level.findViewById(R.id.imgMainBtmBubbleLev);
        // The first click hides all seven views and the second shows them again.
        for (int expected : new int[]{View.INVISIBLE, View.VISIBLE}) {
            toggle.performClick();
            for (int id : ids) {
                assertEquals(expected, level.findViewById(id).getVisibility());
            }
        }

        // With the counter at 3, the colour button opens the colour chooser and sets the counter
        // back to 0.
        RulerAndBubbleActivity.rulerbubble_click_AdFlag = 3;
        level.findViewById(R.id.imgMainColor).performClick();
        Intent next = shadowOf(level).getNextStartedActivity();
        assertEquals(ChooseColorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, RulerAndBubbleActivity.rulerbubble_click_AdFlag);
    }
}
