/*
 * A single shared wrapper over the "ruler" SharedPreferences file. getInst rebinds that file from
 * the given context on every call, so it must run before getData or saveData. Both methods branch
 * on the runtime type of the value and handle String, Float, Integer, Boolean and Long.
 */
package rox.spirit.level.ruler.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ruler preferences. getData returns the stored value of the default's type, or the default.
 */
public class MySP {

    private static final MySP inst = new MySP();
    private SharedPreferences sp;

    public static MySP getInst(Context context) {
        inst.sp = context.getSharedPreferences("ruler", Context.MODE_PRIVATE);
        return inst;
    }

    public Object getData(String key, Object defValue) {
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Float) {
            // The default must be a boxed Float. For example, 1f reads a float, 1 takes the
            // Integer branch, and 1.0 is a Double that falls through to the final return.
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        // For a default of any other type, null included, the store is not read and the default
        // comes back as is.
        return defValue;
    }

    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        // Writes in the background. A null value or a type not listed above leaves the editor
        // empty, so nothing is stored.
        editor.apply();
    }
}
