/*
 * Converts a value in a TypedValue unit, such as dp or mm, to pixels using the context's display
 * metrics.
 */
package rox.spirit.level.ruler.util;

import android.content.Context;
import android.util.TypedValue;

public class DimensionUtil {

    public static float convertToPixel(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
