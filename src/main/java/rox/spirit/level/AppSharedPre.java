/*
 * Stores the app's settings in the private preferences file named by SHARED_NAME: on/off flags for
 * the clap, whistle, pocket, charging and anti-touch services, flash and vibration, plus password,
 * volume, sensitivity, service type and a theme color. The constructor opens the file and keeps
 * both the SharedPreferences and one Editor in static fields. Every instance and the static color
 * methods therefore share them, and each new construction replaces them. Each getter reads one key
 * with a fixed default. Each boolean setter writes its key with commit, and each string setter
 * uses apply.
 */
package rox.spirit.level;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPre {
    String ANTI_TOUCH_SERVICE_ON = "ANTI_TOUCH_SERVICE_ON";
    String CHARGING_SERVICE_ON = "CHARGING_SERVICE_ON";
    Context context;
    String CLAP_SERVICE_ON = "CLAP_SERVICE_ON";
    String SHARED_NAME = "MY_PREF";
    String VIBRATION = "VIBRATION";
    String FLASH_LIGHT = "FLASH_LIGHT";
    String WHITSLE_SERVICE_ON = "WHITSLE_SERVICE_ON";
    String POCKET_SERVICE_ON = "POCKET_SERVICE_ON";
    String SET_PASS = "SET_PASS";
    String PASSWORD = "PASSWORD";
    String SERVICE_TYPE = "SERVICE_TYPE";
    String SENSITIVITY = "SENSITIVITY";
    String VOLUME = "VOLUME";
    public static String COLORNAME = "COLOR";
    /**
     * Static, so a value written through any instance is seen by all of them; null until the first
     * constructor call.
     */
    public static SharedPreferences sharedPreferences = null;
    public static SharedPreferences.Editor editor = null;

    public AppSharedPre(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app's own user id.
        sharedPreferences = context.getSharedPreferences(this.SHARED_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public boolean getSERVICE_ON() {
        return sharedPreferences.getBoolean(this.CLAP_SERVICE_ON, false);
    }

    public void setSERVICE_ON(boolean value) {
        editor.putBoolean(this.CLAP_SERVICE_ON, value);
        // commit writes to disk before returning, so the flag is stored once the call ends.
        editor.commit();
    }

    public boolean getFLASH_ON() {
        return sharedPreferences.getBoolean(this.FLASH_LIGHT, false);
    }

    public void setFLASH_ON(boolean value) {
        editor.putBoolean(this.FLASH_LIGHT, value);
        editor.commit();
    }

    public boolean getVIBRATION_ON() {
        return sharedPreferences.getBoolean(this.VIBRATION, false);
    }

    public void setVIBRATION_ON(boolean value) {
        editor.putBoolean(this.VIBRATION, value);
        editor.commit();
    }

    public boolean getWHIS_SERVICE_ON() {
        return sharedPreferences.getBoolean(this.WHITSLE_SERVICE_ON, false);
    }

    public void setWHIS_SERVICE_ON(boolean value) {
        editor.putBoolean(this.WHITSLE_SERVICE_ON, value);
        editor.commit();
    }

    public boolean getPOCK_SERVICE_ON() {
        return sharedPreferences.getBoolean(this.POCKET_SERVICE_ON, false);
    }

    public void setPOCK_SERVICE_ON(boolean value) {
        editor.putBoolean(this.POCKET_SERVICE_ON, value);
        editor.commit();
    }

    public boolean getCHAR_SERVICE_ON() {
        return sharedPreferences.getBoolean(this.CHARGING_SERVICE_ON, false);
    }

    public void setCHAR_SERVICE_ON(boolean value) {
        editor.putBoolean(this.CHARGING_SERVICE_ON, value);
        editor.commit();
    }

    public boolean getTOUCH_SERVICE_ON() {
        return sharedPreferences.getBoolean(this.ANTI_TOUCH_SERVICE_ON, false);
    }

    public void setTOUCH_SERVICE_ON(boolean value) {
        editor.putBoolean(this.ANTI_TOUCH_SERVICE_ON, value);
        editor.commit();
    }

    public String getPASSWORD() {
        // Defaults to a one-space string when the key is absent, so a check for an unset password
        // has to compare against that value.
        return sharedPreferences.getString(this.PASSWORD, " ");
    }

    public void setPASSWORD(String value) {
        editor.putString(this.PASSWORD, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new password.
        editor.apply();
    }

    /**
     * Static, and it reads the static sharedPreferences, so it works only after some AppSharedPre
     * has been constructed.
     */
    public static String getCOLOR() {
        // The default is an #AARRGGBB string, the same kind of hex string that setCOLOR stores.
        return sharedPreferences.getString(COLORNAME, "#FF018786");
    }

    public static void setCOLOR(String value) {
        editor.putString(COLORNAME, value);
        editor.apply();
    }

    public void setSER_NAME(String value) {
        editor.putString(this.SERVICE_TYPE, value);
        editor.apply();
    }

    public boolean getSET_PASS() {
        return sharedPreferences.getBoolean(this.SET_PASS, false);
    }

    public void setSET_PASS(boolean value) {
        editor.putBoolean(this.SET_PASS, value);
        editor.commit();
    }

    /**
     * Volume and sensitivity are kept as strings and, like the password, default to a single
     * space.
     */
    public String getVOLUME() {
        return sharedPreferences.getString(this.VOLUME, " ");
    }

    public void setVOLUME(String value) {
        editor.putString(this.VOLUME, value);
        editor.apply();
    }

    public String getSENSITIVITY() {
        return sharedPreferences.getString(this.SENSITIVITY, " ");
    }

    public void setSENSITIVITY(String value) {
        editor.putString(this.SENSITIVITY, value);
        editor.apply();
    }
}
