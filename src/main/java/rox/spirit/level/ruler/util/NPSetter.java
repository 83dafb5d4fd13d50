/*
 * Recolours a NumberPicker's selection divider by reflectively replacing its private divider
 * drawable with a solid ColorDrawable.
 */
package rox.spirit.level.ruler.util;

import android.graphics.drawable.ColorDrawable;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * NumberPicker辅助类
 */
public class NPSetter {

    /**
     * 修改系统NumberPicker的分割线颜色
     */
    public static void setDividerColor(NumberPicker np, int color) {
        Class clazz = NumberPicker.class;
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            // The field is matched by name only, so if no declared field has this name the picker
            // is left unchanged.
            if (f.getName().equals("mSelectionDivider")) {
                f.setAccessible(true);
                try {
                    f.set(np, new ColorDrawable(color));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Stops after the first match, since field names are unique within a class.
                break;
            }

        }
    }
}
