/*
 * Looks up a string resource through the application context rather than the caller's context.
 */
package rox.spirit.level.ruler.util;

import android.content.Context;

/**
 * 资源获取辅助类
 */
public class ResUtil {

    public static String getString(Context context, int id) {
        return context.getApplicationContext().getResources().getString(id);
    }
}
