/*
 * Fills a caller-supplied Rect with the pixel bounds a string takes up when drawn with a given
 * Paint.
 */
package rox.spirit.level.ruler.util;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 绘制辅助类
 */
public class DrawUtil {

    public static void measureText(String text, Paint textPaint, Rect rect) {
        textPaint.getTextBounds(text, 0, text.length(), rect);
    }
}
