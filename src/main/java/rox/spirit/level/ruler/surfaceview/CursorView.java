package rox.spirit.level.ruler.surfaceview;

import android.app.Activity;

/**
 * The ruler's cursor. x runs along the ruler (the screen's long side) from its zero, y across it;
 * both in pixels.
 */
public class CursorView {

    private float x;
    private float y;
    private final float radius;

    public CursorView(Activity activity, float x, float y) {
        this.x = x;
        this.y = y;
        // This is 14 dp in pixels, e.g. 42 px at density 3. It is fixed for the cursor's lifetime.
        radius = 14 * activity.getResources().getDisplayMetrics().density;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getRadius() {
        return radius;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
