/*
 * Static helpers that scale views to a 1080x1920 design using this class's own screen-size fields,
 * and that open either the share chooser or the store page for this package.
 */
package rox.spirit.level;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizing for a 1080x1920 design (see HelperResizer) plus the share and rate actions.
 */
public class MyUtils {
    /**
     * Read once from the system display metrics when the class loads; unlike HelperResizer,
     * nothing here refreshes them.
     */
    public static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int height = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static void setSize(View view, int w, int h, boolean sameRatio) {
        HelperResizer.setSize(view, w, h, sameRatio, width, height);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Horizontal margins scale by width over 1080 and vertical ones by height over 1920; on a
        // 720x1280 screen, a left margin of 60 becomes 40.
        params.setMargins(width * left / 1080, height * top / 1920, width * right / 1080, height * bottom / 1920);
        view.setLayoutParams(params);
    }

    public static void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void rate(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
