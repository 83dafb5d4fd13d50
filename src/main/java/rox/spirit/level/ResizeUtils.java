/*
 * Static helpers that turn sizes from a 1080 by 1920 design grid into real pixels, plus helpers
 * that save or read single ints in the private preferences file "sp". Each sizing method computes
 * pixels from the display metrics, builds new layout params of the parent's kind and replaces the
 * view's params. Margins or rules set in XML are therefore dropped unless they are set here.
 */
package rox.spirit.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ResizeUtils {
    public static void SetUILinear(Context myContext, View btn, int width,
                                   int height, int top_Margin) {
        // Multiplying before dividing keeps integer precision, and the result truncates. Example:
        // on a 720 by 1280 screen, width 540 and height 150 give 720*540/1080 = 360 and
        // 1280*150/1920 = 100 pixels.
        int wi = myContext.getResources().getDisplayMetrics().widthPixels
                * width / 1080;
        int he = myContext.getResources().getDisplayMetrics().heightPixels
                * height / 1920;

        // LinearLayout params only take effect when the view's parent is a LinearLayout; the
        // Relative variants likewise need a RelativeLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wi, he);
        params.setMargins(
                0,
                (myContext.getResources().getDisplayMetrics().heightPixels * top_Margin / 1920),
                0, 0);
        btn.setLayoutParams(params);
    }

    public static void SetUIRelative(Context myContext, View btn, int width,
                                     int height) {
        int wi = myContext.getResources().getDisplayMetrics().widthPixels
                * width / 1080;
        int he = myContext.getResources().getDisplayMetrics().heightPixels
                * height / 1920;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                wi, he);
        btn.setLayoutParams(params);
    }

    public static void SetUILinear(Context myContext, View btn, int width,
                                   int height) {
        int wi = myContext.getResources().getDisplayMetrics().widthPixels
                * width / 1080;
        int he = myContext.getResources().getDisplayMetrics().heightPixels
                * height / 1920;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wi, he);
        btn.setLayoutParams(params);
    }

    public static void SetUILinearVivo(Context myContext, View btn, int width,
                                       int height) {
        int wi = myContext.getResources().getDisplayMetrics().widthPixels
                * width / 1080;
        // Both sides scale by screen width, so the design shape is kept whatever the screen
        // height: 300 by 300 on a 720-wide screen becomes 200 by 200.
        int he = myContext.getResources().getDisplayMetrics().widthPixels
                * height / 1080;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wi, he);
        btn.setLayoutParams(params);
    }

    public static void SetUIRelativeVivo(Context myContext, View btn, int width,
                                         int height) {
        int wi = myContext.getResources().getDisplayMetrics().widthPixels
                * width / 1080;
        int he = myContext.getResources().getDisplayMetrics().widthPixels
                * height / 1080;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                wi, he);
        btn.setLayoutParams(params);
    }

    public static void SetUIRelativeTopMargin(Context myContext, View btn,
                                              int width, int height, int top_Margin) {
        int wi = myContext.getResources().getDisplayMetrics().widthPixels
                * width / 1080;
        int he = myContext.getResources().getDisplayMetrics().heightPixels
                * height / 1920;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                wi, he);
        // The top margin scales with screen height, as in SetUILinear.
        params.topMargin = (myContext.getResources().getDisplayMetrics().heightPixels
                * top_Margin / 1920);
        btn.setLayoutParams(params);

    }

    /**
     * commit writes synchronously and returns whether the write succeeded.
     */
    public static boolean save_INT(Context context, String key, int value) {
        SharedPreferences pref = context.getSharedPreferences("sp",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static int get_INT(Context context, String key, int defVal) {
        SharedPreferences pref = context.getSharedPreferences("sp",
                Context.MODE_PRIVATE);
        // Returns defVal when the key is absent; a non-int value stored under the key makes getInt
        // throw ClassCastException.
        return pref.getInt(key, defVal);
    }
}
