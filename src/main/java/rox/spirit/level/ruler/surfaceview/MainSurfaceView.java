package rox.spirit.level.ruler.surfaceview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

import rox.spirit.level.ruler.global.RulerInfo;

/**
 * Draws the ruler along the view's long side, starting at its top (or left) edge, in the current
 * unit of RulerInfo, with the shared cursor and its reading. A touch moves the cursor.
 */
public class MainSurfaceView extends View {

    /**
     * This is static and shared by every instance. Only the first constructor creates it, and
     * other screens may replace it.
     */
    public static CursorView cursorView;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MainSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (cursorView == null) {
            // The cursor starts 50 mm along, which reads 5.0cm, and halfway across. This needs
            // RulerInfo filled in and a context that is an Activity.
            cursorView = new CursorView((Activity) context, 50 * RulerInfo.getInst().getSize1mm(), RulerInfo.getInst().getScreenHeight() / 2f);
        }
    }

    /**
     * A square view counts as vertical, and then the ruler runs down the height.
     */
    private boolean isVertical() {
        return getHeight() >= getWidth();
    }

    /**
     * The cursor's position in the current unit: "12.5cm", or whole inches and a reduced 1/32
     * fraction such as "1 1/2 Inches", "2  Inches" and " 3/4 Inches".
     */
    public String getReading() {
        RulerInfo info = RulerInfo.getInst();
        if ("cm".equals(info.getCurUnit())) {
            // The value is rounded to whole millimetres and then divided by 10: 123.4 mm gives
            // "12.3cm".
            return String.format(Locale.US, "%.1fcm", Math.round(cursorView.getX() / info.getSize1mm()) / 10f);
        }
        // This counts whole 1/32-inch steps. For example, 48 steps give 1 whole inch and 16/32,
        // which reduces to 1/2.
        int steps = Math.round(cursorView.getX() / info.getSize1_32inch());
        int num = steps % 32;
        int den = 32;
        while (num != 0 && num % 2 == 0) {
            num /= 2;
            den /= 2;
        }
        // The whole count shows at zero or from one inch up. Below an inch it is empty, which
        // leaves the leading space.
        return (steps >= 32 || steps == 0 ? String.valueOf(steps / 32) : "") + " " + (num == 0 ? "" : num + "/" + den) + " Inches";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RulerInfo info = RulerInfo.getInst();
        boolean cm = "cm".equals(info.getCurUnit());
        float mm = info.getSize1mm();
        float step = cm ? mm : info.getSize1_32inch();
        int perNumber = cm ? 10 : 32;
        // length is always the long side and cross the short side, whatever the orientation.
        float length = Math.max(getWidth(), getHeight());
        float cross = Math.min(getWidth(), getHeight());

        canvas.drawColor(Color.rgb(255, 248, 225));
        paint.setColor(Color.BLACK);
        // The stroke never goes under 1 px, and the cursor's stroke never under 2 px, even on
        // low-density screens.
        paint.setStrokeWidth(Math.max(1f, mm / 6));
        paint.setTextSize(mm * 3.5f);
        // There is one tick per mm or per 1/32 inch up to the view's end. A number is drawn every
        // 10 mm or every 32 steps, and 0 is skipped.
        for (int i = 0; i * step <= length; i++) {
            float tick = mm * tickLength(i, cm);
            line(canvas, i * step, 0, tick);
            if (i > 0 && i % perNumber == 0) {
                text(canvas, String.valueOf(i / perNumber), i * step, tick + mm);
            }
        }

        float u = cursorView.getX();
        paint.setColor(Color.rgb(211, 47, 47));
        paint.setStrokeWidth(Math.max(2f, mm / 3));
        line(canvas, u, 0, cross);
        float v = cursorView.getY();
        // The circle's coordinates swap with orientation: u runs along the ruler and v across it.
        canvas.drawCircle(isVertical() ? v : u, isVertical() ? u : v, cursorView.getRadius(), paint);

        paint.setColor(Color.rgb(13, 71, 161));
        paint.setTextSize(mm * 4.5f);
        paint.setTextAlign(Paint.Align.LEFT);
        String reading = getReading();
        if (isVertical()) {
            // In the vertical case the reading sits 13 mm in from the edge, above the cursor line.
            // Within 8 mm of the top it goes below the line instead.
            canvas.drawText(reading, mm * 13, u > mm * 8 ? u - mm : u + mm * 6, paint);
        } else {
            float w = paint.measureText(reading);
            // In the horizontal case the reading goes right of the cursor, or left of it when it
            // would run past the end.
            canvas.drawText(reading, u + mm + w > length ? u - mm - w : u + mm, mm * 18, paint);
        }
    }

    private float tickLength(int i, boolean cm) {
        if (cm) {
            // Tick lengths are in millimetres. A 1/2-inch mark (i % 16) is 6 and an odd 1/32 mark
            // is 2.
            return i % 10 == 0 ? 7 : i % 5 == 0 ? 5 : 3;
        }
        return i % 32 == 0 ? 7 : i % 16 == 0 ? 6 : i % 8 == 0 ? 5 : i % 4 == 0 ? 4 : i % 2 == 0 ? 3 : 2;
    }

    private void line(Canvas canvas, float u, float from, float to) {
        if (isVertical()) {
            canvas.drawLine(from, u, to, u, paint);
        } else {
            canvas.drawLine(u, from, u, to, paint);
        }
    }

    /**
     * Draws a tick number at ruler position u and distance v from the ruler's edge.
     */
    private void text(Canvas canvas, String s, float u, float v) {
        if (isVertical()) {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(s, v, u + paint.getTextSize() / 3, paint);
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(s, u, v + paint.getTextSize(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Negative touches clamp to 0, so a reading never goes below zero. The far end is not
        // clamped.
        float along = Math.max(0, isVertical() ? event.getY() : event.getX());
        cursorView.setPosition(along, isVertical() ? event.getX() : event.getY());
        invalidate();
        super.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * The unit dialog and the history screen change the unit or replace cursorView while this
     * window has no focus, so it redraws when the focus comes back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        invalidate();
    }
}
