/*
 * Static ad settings shared across the app: six ad unit strings and two flag strings, all public
 * and open to change.
 */
package rox.spirit.level.ads;

/**
 * Ad settings. AdsSplashUtils replaces them from the settings file; "11" switches an ad off.
 */
public class AdsVariable {
    public static String full_Splash_Activity_high = "ca-app-pub-0000000000000000/0000000001";
    public static String fullscreen_rulerbubble = "ca-app-pub-0000000000000000/0000000002";
    public static String fullscreen_preload_high = "ca-app-pub-0000000000000000/0000000003";
    public static String banner_big_startpage = "ca-app-pub-0000000000000000/0000000004";
    public static String banner_compass_type = "ca-app-pub-0000000000000000/0000000005";
    public static String app_open = "ca-app-pub-0000000000000000/0000000006";
    /**
     * Both flags default to "1"; the settings loader assigns them as raw text with no checking.
     */
    public static String rulerbubble_click_AdFlagOnline = "1";
    public static String ads_loading_flg = "1";
}
