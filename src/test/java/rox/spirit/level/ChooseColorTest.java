/*
 * Opens the colour chooser, taps one swatch and checks that its colour is saved and copied onto
 * the three preview images, and that tapping the outer view closes the chooser. A bubble level
 * started afterwards must tint its centre point with the same saved colour.
 */
package rox.spirit.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ChooseColorTest {

    @Test
    public void swatchTapSavesColourThatLevelUsesAndOutsideCloses() {
        ChooseColorActivity chooser = Robolectric.buildActivity(ChooseColorActivity.class).setup().get();
        // The list is laid out only after the looper runs, and findViewHolderForAdapterPosition
        // needs that layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.findViewById(R.id.rvChooseColor);
        // Thirteen swatches are listed; the one at position 3 carries the tint "#e32e36".
        assertEquals(13, list.getAdapter().getItemCount());
        ImageView swatch = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btnColor);
        assertEquals(BubbleLevelTest.tint("#e32e36"), swatch.getColorFilter());

        swatch.performClick();
        // The tap stores the colour as a hex string in AppSharedPre.
        assertEquals("#e32e36", AppSharedPre.getCOLOR());
        for (int id : new int[]{R.id.imgChooseColRound, R.id.imgChooseColHori, R.id.imgChooseColVerti}) {
            assertEquals(BubbleLevelTest.tint("#e32e36"), ((ImageView) chooser.findViewById(id)).getColorFilter());
        }
        // Tapping the outer chooser view finishes the activity.
        chooser.findViewById(R.id.chooseColView).performClick();
        assertTrue(chooser.isFinishing());

        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The level is started through the helpers in BubbleLevelTest and sent one reading before
        // its centre point is checked, so the saved colour is read by a separate screen.
        BubbleMainActivity level = BubbleLevelTest.launch(sensors, accel);
        BubbleLevelTest.tilt(sensors, accel, 20, 0f, 0f);
        assertEquals(BubbleLevelTest.tint("#e32e36"),
                ((ImageView) level.findViewById(R.id.center_point)).getColorFilter());
    }
}
