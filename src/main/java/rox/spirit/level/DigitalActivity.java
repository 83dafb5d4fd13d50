/*
 * Digital compass screen. A CompassHeading with no listener turns the needle while the screen is
 * resumed, and showLocation fills the text views once, at creation, from the newest stored
 * location fix. From that fix it shows latitude and longitude, altitude, today's sunrise and
 * sunset as computed by sunTime, and, when a geocoder is present, the first address line. Without
 * any stored fix, only a no-location message is set.
 */
package rox.spirit.level;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rox.spirit.level.databinding.ActivityDigitalBinding;

/**
 * Digital compass: the needle, and the place, altitude, sunrise and sunset from the last known
 * location. Location permission was asked on the start page.
 */
public class DigitalActivity extends AppCompatActivity {

    /**
     * Official zenith for sunrise and sunset in degrees, allowing for refraction and the sun's disk.
     */
    private static final double ZENITH = 90.833;
    /**
     * Factor that converts degrees to radians; dividing by it converts radians back to degrees.
     */
    private static final double RAD = Math.PI / 180;

    ActivityDigitalBinding binding;
    CompassHeading compassHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDigitalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        binding.imgDigitalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null listener is allowed; on this screen only the needle moves.
        compassHeading = new CompassHeading(this, binding.imgCompassNiddle, null);
        showLocation();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.imgDigitalBack, 180, 90, true);
        HelperResizer.setSize(binding.imgDigitalTopBar, 1080, 150, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        compassHeading.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        compassHeading.unregister();
    }

    private void showLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Providers are tried in this order and the first stored fix wins; no new fix is
        // requested, so the values can be old.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        if (location == null) {
            binding.tvLatLng.setText(R.string.compass_no_location);
            return;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        binding.tvLatLng.setText(String.format(Locale.US, getString(R.string.compass_lat_lng), lat, lng));
        binding.tvMountain.setText(String.format(Locale.US, getString(R.string.compass_altitude), location.getAltitude()));
        // Calendar for the current moment; sunTime uses its day of year and its time-zone offset.
        Calendar today = Calendar.getInstance();
        binding.tvSunRise.setText(sunTime(today, lat, lng, true));
        binding.tvSunSet.setText(sunTime(today, lat, lng, false));

        if (Geocoder.isPresent()) {
            try {
                // Only the first match is requested; if none comes back or the lookup throws
                // IOException, the address view keeps its previous text.
                List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    binding.tvAddress.setText(addresses.get(0).getAddressLine(0));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sunrise or sunset on the given day at the given place, as HH:mm in the device's time zone,
     * by the almanac sunrise equation (Almanac for Computers, 1990).
     */
    String sunTime(Calendar day, double lat, double lng, boolean rising) {
        // Longitude in hours at 15 degrees per hour, so 30 degrees east gives 2.
        double lngHour = lng / 15;
        // Approximate time as a day-of-year number: 6 am for rising and 6 pm for setting, shifted
        // by longitude. Day 100 at 30 degrees east, rising, gives 100 + 4/24 = 100.17.
        double t = day.get(Calendar.DAY_OF_YEAR) + ((rising ? 6 : 18) - lngHour) / 24;
        // Sun's mean anomaly in degrees for that time.
        double m = 0.9856 * t - 3.289;
        // Sun's true longitude, wrapped into the range 0 to 360.
        double l = wrap(m + 1.916 * Math.sin(m * RAD) + 0.020 * Math.sin(2 * m * RAD) + 282.634, 360);
        double ra = wrap(Math.atan(0.91764 * Math.tan(l * RAD)) / RAD, 360);
        // Moves the right ascension into the same 90-degree quadrant as l, then converts it to
        // hours. For l = 100, atan gives 280.9, which is shifted by 90 - 270 to 100.9 degrees, or
        // 6.73 hours.
        ra = (ra + Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90) / 15;
        double sinDec = 0.39782 * Math.sin(l * RAD);
        double cosDec = Math.cos(Math.asin(sinDec));
        // Cosine of the sun's local hour angle at the zenith; the check below handles values
        // outside the range of acos.
        double cosH = (Math.cos(ZENITH * RAD) - sinDec * Math.sin(lat * RAD)) / (cosDec * Math.cos(lat * RAD));
        // Beyond the polar circles the sun may stay above or below the horizon all day.
        if (cosH > 1 || cosH < -1) {
            return getString(R.string.compass_no_sun);
        }
        double h = Math.acos(cosH) / RAD;
        if (rising) {
            // Rising takes the morning-side hour angle, 360 minus h.
            h = 360 - h;
        }
        // Local mean time of the event, then shifted by longitude to universal time in hours; the
        // result can fall outside 0 to 24.
        double ut = h / 15 + ra - 0.06571 * t - 6.622 - lngHour;
        // Offset of the device's zone at the calendar's instant, converted from milliseconds to
        // hours, so daylight saving is taken from that moment.
        double local = ut + TimeZone.getDefault().getOffset(day.getTimeInMillis()) / 3600000.0;
        // wrap brings the hours into 0 to 24, and % 1440 catches rounding up to a full day:
        // 23.9999 hours gives 1440 minutes, written as 00:00, while 1.5 hours gives 90 minutes,
        // written as 01:30.
        int minutes = (int) Math.round(wrap(local, 24) * 60) % 1440;
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * For a positive range, this modulus always lands in 0 to range, unlike %, which keeps the
     * sign: wrap(-30, 360) is (-30 + 360) % 360 = 330.
     */
    private static double wrap(double value, double range) {
        return (value % range + range) % range;
    }
}
