/*
 * A plain View with only the XML-inflation constructor; it adds no drawing or behaviour of its
 * own.
 */
package rox.spirit.level.ruler.surfaceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CalibrationSurfaceView extends View {

    public CalibrationSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
