/*
 * Tests the compass type menu, the standard compass and the digital compass against fake
 * accelerometer, magnetometer, location and geocoder services. Each heading test first sends a
 * flat accelerometer reading and then a magnetic reading, so the heading depends only on the
 * magnetic x and y values. Sun times depend on the default time zone, which setUp pins to London
 * and tearDown restores. The digital screen's sunrise and sunset method is also called directly
 * with fixed dates and places, and a three-minute tolerance is allowed.
 */
package rox.spirit.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    /** Answers every reverse look-up with one address, as a working Geocoder would. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Reporting the geocoder as present lets the screen attempt an address look-up.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * The arguments are ignored; every look-up returns the same single address.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, "Trafalgar Square, London");
            return Collections.singletonList(address);
        }
    }

    private static final double LAT = 51.5074, LNG = -0.1278;
    /**
     * The zone is captured when the test instance is built, before setUp changes it, so tearDown
     * can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ShadowSensorManager sensors;
    private Sensor accelerometer, magnetometer;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * The accelerometer reading puts all of gravity on z, which means the device lies flat.
     * Timestamps 1 and 2 keep the accelerometer event ahead of the magnetic one.
     */
    private void feed(float... magnetic) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0, 0, 9.81f}).setTimestamp(1).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(magnetic).setTimestamp(2).build());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertBackCloses(Activity activity, int backId) {
        activity.findViewById(backId).performClick();
        assertTrue(activity.isFinishing());
    }

    private static DigitalActivity digitalAt(double lat, double lng) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(35.5);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        return Robolectric.buildActivity(DigitalActivity.class).setup().get();
    }

    private static int minutes(String hhmm) {
        // Parses "HH:MM"; for example "04:43" becomes 4 * 60 + 43 = 283.
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }

    private static void assertNear(String expected, String actual) {
        // Times may differ by up to 3 minutes, leaving room for small differences in the sun
        // calculation.
        assertTrue(expected + " vs " + actual, Math.abs(minutes(expected) - minutes(actual)) <= 3);
    }

    @Test
    public void typeScreenOpensBothCompassesAndBackCloses() {
        CompassTypeActivity type = Robolectric.buildActivity(CompassTypeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both the banner root and its ad container stay hidden, which matches the no-fill case in
        // StartPageTest.
        assertEquals(View.GONE, type.binding.mainbanner.getRoot().getVisibility());
        assertEquals(View.GONE, type.binding.mainbanner.adViewContainer.getVisibility());

        type.binding.btnStandardCom.performClick();
        Intent standard = shadowOf(type).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), standard.getComponent().getClassName());
        // Each compass screen is built from the intent that was actually started, so whatever that
        // intent carries reaches the screen.
        assertBackCloses(Robolectric.buildActivity(CompassActivity.class, standard).setup().get(), R.id.imgStandardBack);

        type.binding.btnDegitalCom.performClick();
        Intent digital = shadowOf(type).getNextStartedActivity();
        assertEquals(DigitalActivity.class.getName(), digital.getComponent().getClassName());
        assertBackCloses(Robolectric.buildActivity(DigitalActivity.class, digital).setup().get(), R.id.imgDigitalBack);

        assertBackCloses(type, R.id.imgCompassBack);
    }

    @Test
    public void needleAndTextsFollowHeading() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Each row gives the magnetic x, y, z values, the degree text, the direction text and the
        // needle rotation. The needle turns by minus the heading, so 225° gives -225.
        Object[][] cases = {
                {new float[]{0, 22, -40}, "0°", "N", 0f},
                {new float[]{-22, 0, -40}, "90°", "E", -90f},
                {new float[]{15.556f, -15.556f, -40}, "225°", "SW", -225f},
        };
        for (Object[] c : cases) {
            feed((float[]) c[0]);
            assertEquals(c[1], compass.binding.tvDegree.getText().toString());
            assertEquals(c[1], compass.binding.tvDegreeT.getText().toString());
            assertEquals(c[2], compass.binding.tvNorth.getText().toString());
            assertEquals((float) c[3], compass.binding.imgCompassNiddle.getRotation(), 0.01f);
        }
    }

    @Test
    public void sensorsUnregisteredOnPause() {
        List<ActivityController<? extends Activity>> screens = List.of(
                Robolectric.buildActivity(CompassActivity.class), Robolectric.buildActivity(DigitalActivity.class));
        for (ActivityController<? extends Activity> screen : screens) {
            screen.setup();
            // Each compass screen registers one listener for both sensors, and pausing removes it.
            assertEquals(1, sensors.getListeners().size());
            assertTrue(sensors.hasListener(sensors.getListeners().get(0), accelerometer));
            assertTrue(sensors.hasListener(sensors.getListeners().get(0), magnetometer));
            screen.pause();
            assertTrue(sensors.getListeners().isEmpty());
        }
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void digitalScreenShowsPlaceAndSunTimes() {
        DigitalActivity digital = digitalAt(LAT, LNG);
        // Coordinates are shown to five decimals and the altitude to one decimal with " m".
        assertEquals("Lat 51.50740, Lng -0.12780", text(digital, R.id.tvLatLng));
        assertEquals("35.5 m", text(digital, R.id.tvMountain));
        assertEquals("Trafalgar Square, London", text(digital, R.id.tvAddress));
        GregorianCalendar today = new GregorianCalendar();
        // The displayed sun times are compared with sunTime for today, so this only checks that
        // the screen uses that method with the stored location.
        assertEquals(digital.sunTime(today, LAT, LNG, true), text(digital, R.id.tvSunRise));
        assertEquals(digital.sunTime(today, LAT, LNG, false), text(digital, R.id.tvSunSet));
        feed(-22, 0, -40);
        assertEquals(-90f, digital.binding.imgCompassNiddle.getRotation(), 0.01f);

        GregorianCalendar midsummer = new GregorianCalendar(2024, 5, 21, 12, 0);
        assertNear("04:43", digital.sunTime(midsummer, LAT, LNG, true));
        assertNear("21:21", digital.sunTime(midsummer, LAT, LNG, false));
        // At about 69.6° N on the June solstice the sun does not set, and sunrise is reported as
        // "None".
        assertEquals("None", digital.sunTime(midsummer, 69.6492, 18.9553, true));
        // sunTime formats in the default zone, so switching to New York gives local times for the
        // January case.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        GregorianCalendar newYear = new GregorianCalendar(2024, 0, 1, 12, 0);
        assertNear("07:20", digital.sunTime(newYear, 40.7128, -74.0060, true));
        assertNear("16:39", digital.sunTime(newYear, 40.7128, -74.0060, false));
    }

    @Test
    public void digitalScreenWithoutLocationOrAddress() {
        // With no last known location set, the coordinates and sun times show placeholders.
        DigitalActivity digital = Robolectric.buildActivity(DigitalActivity.class).setup().get();
        assertEquals("Location not available", text(digital, R.id.tvLatLng));
        assertEquals("--", text(digital, R.id.tvSunRise));

        // Without the PlaceGeocoder shadow the look-up yields no address, while the coordinates
        // are still shown.
        digital = digitalAt(LAT, LNG);
        assertEquals("Lat 51.50740, Lng -0.12780", text(digital, R.id.tvLatLng));
        assertEquals("Address not available", text(digital, R.id.tvAddress));
    }
}
