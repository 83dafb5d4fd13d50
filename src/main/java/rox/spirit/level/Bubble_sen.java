/*
 * Turns raw accelerometer readings into smoothed x, y and z values for a level display.
 * onSensorChanged stores each axis reading and passes it to doSoftValues, which pushes it into
 * that axis's history and returns the mean. getX, getY and getZ hand back the latest means, or 0
 * before any event arrives. Because each history starts filled with zeros, early averages are
 * pulled toward 0.
 */
package rox.spirit.level;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Registers itself for accelerometer updates as soon as it is constructed, and smooths each axis
 * with a 20-sample moving average. Its owner calls unregister when it goes away.
 */
public class Bubble_sen implements SensorEventListener {
    private boolean calibrating = false;
    Context context;
    private SensorManager sensorManager;
    private Sensor mySensor;
    static int SOFT_ARRAY_SIZE = 20;
    private float[] xSoftArray = new float[SOFT_ARRAY_SIZE];
    private float[] ySoftArray = new float[SOFT_ARRAY_SIZE];
    private float[] zSoftArray = new float[SOFT_ARRAY_SIZE];
    private float xSoft = 0.0f;
    private float ySoft = 0.0f;
    private float zSoft = 0.0f;
    private float xSensorValue = 0.0f;
    private float ySensorValue = 0.0f;
    private float zSensorValue = 0.0f;

    public Bubble_sen(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.mySensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_GAME asks for frequent updates, so the 20-sample window covers only a short
        // span of time.
        this.sensorManager.registerListener(this, this.mySensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public final void unregister() {
        this.sensorManager.unregisterListener(this);
    }

    // Shifts the history one slot back and stores the newest (capped) sample at the front.
    private void doSoftArray(float[] history, float value) {
        // Only values above 10 are capped, so a sample of 12 is stored as 10; negative readings of
        // any size pass unchanged, so -12 stays -12.
        if (value > 10.0f) {
            value = 10.0f;
        }
        // Walks from the back (slot 19 takes slot 18, down to slot 1 taking slot 0) so each value
        // is copied before it is overwritten; going front to back would copy slot 0 into every
        // slot.
        for (int i = 0; i < SOFT_ARRAY_SIZE - 1; i++) {
            int slot = (SOFT_ARRAY_SIZE - 1) - i;
            history[slot] = history[slot - 1];
        }
        history[0] = value;
    }

    // Moving average over the last SOFT_ARRAY_SIZE samples.
    private float doSoftValues(float[] history, float value) {
        float sum = 0.0f;
        doSoftArray(history, value);
        for (int i = 0; i < SOFT_ARRAY_SIZE; i++) {
            sum += history[i];
        }
        // With a zeroed history, a first sample of 9.8 gives 9.8 / 20 = 0.49, and the mean reaches
        // the steady value only after 20 equal samples.
        return sum / SOFT_ARRAY_SIZE;
    }

    public final void resetCalibration() {
    }

    public final void saveCalibration() {
        this.calibrating = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public float getX() {
        return this.xSoft;
    }

    public float getY() {
        return this.ySoft;
    }

    public float getZ() {
        return this.zSoft;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Indices 0, 1 and 2 of an accelerometer event hold the x, y and z axes.
        this.xSensorValue = sensorEvent.values[0];
        this.ySensorValue = sensorEvent.values[1];
        this.zSensorValue = sensorEvent.values[2];
        this.xSoft = doSoftValues(this.xSoftArray, this.xSensorValue);
        this.ySoft = doSoftValues(this.ySoftArray, this.ySensorValue);
        this.zSoft = doSoftValues(this.zSoftArray, this.zSensorValue);
    }
}
