package rox.spirit.level;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Scales sizes given for a 1080x1920 design to the screen. With sameRatio the height scales by
 * the screen width too, so the design's aspect ratio is kept.
 */
public class HelperResizer {
    /**
     * System display metrics until getheightandwidth replaces them. The values are static, so the
     * last screen to call it sets the size for all.
     */
    static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    static int height = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static void getheightandwidth(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void FS(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setSize(View view, int w, int h, boolean sameRatio) {
        setSize(view, w, h, sameRatio, width, height);
    }

    /** Also serves MyUtils, which keeps its own screen size. */
    static void setSize(View view, int w, int h, boolean sameRatio, int screenWidth, int screenHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplies before dividing in integers. Example: 720 * 180 / 1080 = 120; dividing first
        // would give 0.
        params.width = screenWidth * w / 1080;
        // Example: 1080 x 150 on a 720 x 1600 screen is 720 x 100 with sameRatio, and 720 x 125
        // without.
        params.height = sameRatio ? screenWidth * h / 1080 : screenHeight * h / 1920;
        view.setLayoutParams(params);
    }
}
