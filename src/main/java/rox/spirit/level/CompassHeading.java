/*
 * Turns accelerometer and magnetometer readings into a compass heading in whole degrees from 0 to
 * 359. register subscribes this object to both sensors and unregister drops it from both.
 * onSensorChanged keeps the latest copy of each reading and, once both exist, builds a rotation
 * matrix and takes the azimuth. It then rotates the needle against that azimuth and reports it to
 * the optional listener. direction maps a heading to one of eight compass points.
 */
package rox.spirit.level;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

/**
 * Heading from the accelerometer and magnetometer, shared by the standard and digital compass
 * screens. Each reading turns the needle so that it points north and is passed to the listener.
 */
public class CompassHeading implements SensorEventListener {

    public interface HeadingListener {
        void onHeading(int degree);
    }

    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private final SensorManager sensorManager;
    private final View needle;
    private final HeadingListener listener;
    /**
     * Latest copy of each sensor's values; each stays null until that sensor first reports, so no
     * heading is produced before both have arrived.
     */
    private float[] gravity;
    private float[] geomagnetic;

    public CompassHeading(Context context, View needle, HeadingListener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.needle = needle;
        this.listener = listener;
    }

    public void register() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    /**
     * Direction of the 45-degree sector centred on each point, e.g. 23 to 67 is NE.
     */
    public static String direction(int degree) {
        // Example: 350 / 45 = 7.78 rounds to 8, and % 8 wraps it to 0, which is N; 270 gives
        // exactly 6, which is W.
        return DIRECTIONS[Math.round(degree / 45f) % 8];
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two readings cannot give a matrix; such an
        // event is dropped and the needle keeps its last position.
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is the azimuth in radians, from -pi to pi; adding 360 before the
            // modulus moves negative values into range, so -90 degrees becomes 270.
            int degree = (Math.round((float) Math.toDegrees(orientation[0])) + 360) % 360;
            // Rotating by the negative heading keeps the needle pointing north as the device
            // turns.
            needle.setRotation(-degree);
            if (listener != null) {
                listener.onHeading(degree);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
