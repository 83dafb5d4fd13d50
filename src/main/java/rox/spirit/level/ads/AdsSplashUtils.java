/*
 * Work starts in the constructor: a new thread fetches the settings file, copies any listed keys
 * into the static AdsVariable fields, and then posts both callbacks to the activity's UI thread.
 * Callers should therefore read AdsVariable only after nextActivity runs. The callbacks run
 * whether or not the fetch succeeded.
 */
package rox.spirit.level.ads;

import android.app.Activity;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

/**
 * Reads the ad settings (key=value lines, keys named as the AdsVariable fields) from url on a
 * background thread, keeping the defaults when the file cannot be read, then calls back on the
 * main thread.
 */
public class AdsSplashUtils {

    public interface SplashInterface {
        void nextActivity();
        void callNativePreload();
    }

    public AdsSplashUtils(Activity activity, String url, SplashInterface splashInterface) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Each timeout is 3 s; when one expires, the exception jumps to the catch and the
                // current values stay.
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                Properties properties = new Properties();
                try (InputStream inputStream = connection.getInputStream()) {
                    // Properties parses the key=value lines, and disconnect runs even when parsing
                    // throws.
                    properties.load(inputStream);
                } finally {
                    connection.disconnect();
                }
                // A key missing from the file keeps the field's current value, which is passed as
                // the default.
                AdsVariable.full_Splash_Activity_high = properties.getProperty("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                AdsVariable.fullscreen_rulerbubble = properties.getProperty("fullscreen_rulerbubble", AdsVariable.fullscreen_rulerbubble);
                AdsVariable.fullscreen_preload_high = properties.getProperty("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                AdsVariable.banner_big_startpage = properties.getProperty("banner_big_startpage", AdsVariable.banner_big_startpage);
                AdsVariable.banner_compass_type = properties.getProperty("banner_compass_type", AdsVariable.banner_compass_type);
                AdsVariable.app_open = properties.getProperty("app_open", AdsVariable.app_open);
                AdsVariable.rulerbubble_click_AdFlagOnline = properties.getProperty("rulerbubble_click_AdFlagOnline", AdsVariable.rulerbubble_click_AdFlagOnline);
                AdsVariable.ads_loading_flg = properties.getProperty("ads_loading_flg", AdsVariable.ads_loading_flg);
            } catch (Exception e) {
                Log.e("TAG", "AdsSplashUtils: " + e);
            }
            // callNativePreload always runs before nextActivity, and both run on the main thread.
            activity.runOnUiThread(() -> {
                splashInterface.callNativePreload();
                splashInterface.nextActivity();
            });
        }).start();
    }
}
