/*
 * Launches MainActivity with a stored calibration tare and a fake accelerometer, then pushes
 * readings and redraws the whole window onto a canvas that records every drawn string. The
 * recorded strings show which axis readouts are visible and their values, and the activity's
 * xEdges and yEdges flags show which edge markers are on. Pausing the activity must take the
 * bubble view off the sensor manager.
 */
package rox.spirit.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CanvasLevelTest {

    /** Draws the window the given number of times and returns the texts of the last frame. */
    private static List<String> draw(View root, int frames) {
        List<String> texts = new ArrayList<>();
        // The canvas draws into a bitmap the size of the root view, but drawText is overridden so
        // strings are collected rather than painted; all other drawing still goes to the bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        for (int i = 0; i < frames; i++) {
            // The list is cleared before each pass, so a call that draws many frames returns only
            // the strings from the final frame.
            texts.clear();
            root.draw(canvas);
        }
        return texts;
    }

    @Test
    public void drawsAccelerometerWithSavedTareAndUnregistersOnPause() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the tare of 3 on X and 2 on Y is stored before the
        // activity is built and reads it.
        app.getSharedPreferences("BubblePrefsCalibration", Context.MODE_PRIVATE).edit()
                .putFloat("XTare", 3f).putFloat("YTare", 2f).commit();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accel);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper runs work posted during setup, so the listener registration is in
        // place before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity level = controller.get();
        // The first child of the bubble container is the view that receives the accelerometer
        // events itself.
        SensorEventListener bubble = (SensorEventListener)
                ((ViewGroup) level.findViewById(R.id.bubble_container)).getChildAt(0);
        assertTrue(sensors.hasListener(bubble, accel));

        View root = level.getWindow().getDecorView();
        // Each axis is shown as 6.164 * (reading - tare) rounded to 0.2.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accel).setValues(new float[]{1f, 2.5f, 9f}).build());
        List<String> texts = draw(root, 1);
        // With X 1 and Y 2.5, X gives 6.164 * (1 - 3) = -12.328, which rounds to -12.4, and Y
        // gives 6.164 * (2.5 - 2) = 3.082, which rounds to 3.0.
        assertEquals(2, texts.size());
        assertTrue(texts.contains("Y: 3.0°"));
        assertTrue(texts.contains("X: -12.4°"));

        // Past ±46 the readout is hidden and the edge markers take over: the side markers beside
        // the bubble while the other axis is within ±46, the bar ends beyond it.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accel).setValues(new float[]{11f, 5f, 5f}).build());
        // X gives 6.164 * (11 - 3) = 49.3, which is past 46, so its text is hidden; Y gives 6.164
        // * 3 = 18.49, shown as 18.4. Forty frames are drawn and only the last frame is checked.
        texts = draw(root, 40);
        assertEquals(1, texts.size());
        assertTrue(texts.contains("Y: 18.4°"));
        assertTrue(level.xEdges[0] && level.yEdges[0]);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accel).setValues(new float[]{-6f, -7f, 5f}).build());
        // Both axes give 6.164 * -9 = -55.5, so neither readout is drawn, and the flags at the
        // other indices are set.
        assertEquals(0, draw(root, 40).size());
        assertTrue(level.xEdges[2] && level.yEdges[3]);

        controller.pause();
        assertFalse(sensors.hasListener(bubble));
    }
}
