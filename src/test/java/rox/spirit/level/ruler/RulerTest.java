/*
 * Exercises the ruler screen NewMainActivity through Robolectric: the tick marks and labels drawn
 * in cm and in inch, the reading that follows a vertical drag, the unit dialog, the menu toggles,
 * saving readings into the history list, and the older MainActivity screen. Drawing is captured by
 * drawing the surface view onto a bitmap canvas and reading the recorded line, text and circle
 * calls from its legacy shadow. Lengths are checked in pixels through RulerInfo's sizes for one
 * millimetre and one thirty-second of an inch.
 */
package rox.spirit.level.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import rox.spirit.level.R;
import rox.spirit.level.ruler.activity.HistorySizeActivity;
import rox.spirit.level.ruler.activity.MainActivity;
import rox.spirit.level.ruler.activity.NewMainActivity;
import rox.spirit.level.ruler.global.RulerInfo;
import rox.spirit.level.ruler.surfaceview.MainSurfaceView;
import rox.spirit.level.ruler.util.HistorySizeDatabase;

/** Drawing is checked through the recorded canvas calls, which only legacy graphics mode records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RulerTest {

    /**
     * The drawing reads this instance, as the inch checks show after its unit is set here
     * directly, without the dialog.
     */
    private final RulerInfo info = RulerInfo.getInst();

    @Before
    public void resetCursor() {
        // cursorView is static and outlives an activity, so it is cleared before each test.
        MainSurfaceView.cursorView = null;
    }

    private static NewMainActivity startRuler() {
        NewMainActivity ruler = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ruler;
    }

    private static MainSurfaceView surface(NewMainActivity ruler) {
        return ruler.findViewById(R.id.surfaceViewMain);
    }

    private static void drag(View view, float... ys) {
        // All events share one timestamp and x = 540. A single y sends only an ACTION_DOWN, which
        // already moves the reading.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, 540, ys[i], 0));
        }
    }

    private static ShadowLegacyCanvas draw(View view) {
        // The bitmap takes the view's laid-out size, so the view must have been measured first.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    private static void chooseUnit(NewMainActivity ruler, int card) {
        ruler.findViewById(R.id.imgSetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(card).performClick();
        assertFalse(dialog.isShowing());
    }

    private static String savedUnit() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ruler", Context.MODE_PRIVATE)
                .getString("unit", null);
    }

    private static void assertShown(boolean shown, View... views) {
        for (View v : views) {
            assertEquals(shown ? View.VISIBLE : View.GONE, v.getVisibility());
        }
    }

    /**
     * Tick i must start at y = i × step and end at x = mmLong millimetres; its start x is not
     * checked. For example, with a 1 mm step, tick 10 is 7 mm long.
     */
    private void assertTick(ShadowLegacyCanvas c, int i, float step, float mmLong) {
        ShadowCanvas.LinePaintHistoryEvent line = c.getDrawnLine(i);
        assertEquals(i * step, line.startY, 0.01);
        assertEquals(mmLong * info.getSize1mm(), line.stopX, 0.01);
    }

    @Test
    public void rulerDrawsInCmAndInchAndReadingFollowsDrag() {
        NewMainActivity ruler = startRuler();
        MainSurfaceView view = surface(ruler);
        float mm = info.getSize1mm();
        float in32 = info.getSize1_32inch();
        assertEquals("cm", info.getCurUnit());

        drag(view, 50 * mm, 125 * mm);
        // The reading follows the last point of the drag, not the first: 125 mm gives 12.5cm.
        assertEquals("12.5cm", view.getReading());
        ShadowLegacyCanvas cm = draw(view);
        // There is one tick per whole step from y = 0 down the view's height, plus one further
        // line. A height of 180.4 mm gives 181 ticks and 182 lines.
        int ticks = (int) (view.getHeight() / mm) + 1;
        assertEquals(ticks + 1, cm.getLinePaintHistoryCount());
        // Tick lengths by position: 3 mm for each millimetre, 5 mm at each 5th and 7 mm at each
        // 10th.
        assertTick(cm, 1, mm, 3);
        assertTick(cm, 5, mm, 5);
        assertTick(cm, 10, mm, 7);
        assertEquals("1", cm.getDrawnTextEvent(0).text);
        assertEquals("12.5cm", cm.getDrawnTextEvent(cm.getTextHistoryCount() - 1).text);
        // The cursor circle sits at the dragged y of 125 mm.
        assertEquals(125 * mm, cm.getDrawnCircle(0).centerY, 0.01);
        drag(view, -30);
        // A touch above the top gives a reading of 0.0cm, not a negative one.
        assertEquals("0.0cm", view.getReading());

        info.setCurUnit("inch");
        ShadowLegacyCanvas inch = draw(view);
        // Inches use the same count rule as cm: one tick per 1/32 inch from y = 0, plus one extra
        // line.
        assertEquals((int) (view.getHeight() / in32) + 2, inch.getLinePaintHistoryCount());
        // The length grows 1 mm per halving level: 2 mm at 1/32, 3 at 1/16, 4 at 1/8, 5 at 1/4, 6
        // at 1/2 and 7 at each whole inch.
        assertTick(inch, 1, in32, 2);
        assertTick(inch, 2, in32, 3);
        assertTick(inch, 4, in32, 4);
        assertTick(inch, 8, in32, 5);
        assertTick(inch, 16, in32, 6);
        assertTick(inch, 32, in32, 7);
        // The first inch label's baseline sits 3.5/3 mm below the one-inch tick.
        assertEquals(32 * in32 + mm * 3.5f / 3, inch.getDrawnTextEvent(0).y, 0.01);
        // Offsets are in 1/32 inch. 48 reads 1 1/2, and 64 reads 2 with its empty fraction left as
        // two spaces. 24 reads 3/4 with its blank whole number left as a leading space, and 0
        // reads 0  Inches.
        for (Object[] c : new Object[][]{{48, "1 1/2 Inches"}, {64, "2  Inches"}, {24, " 3/4 Inches"}, {0, "0  Inches"}}) {
            drag(view, (Integer) c[0] * in32);
            assertEquals(c[1], view.getReading());
        }
    }

    @Test
    public void unitDialogCardsSetAndSaveTheUnit() {
        NewMainActivity ruler = startRuler();
        int[] cards = {R.id.cvDiaInchesFra, R.id.cvDiaCentimeter, R.id.cvDiaInchesDec, R.id.cvDiaMillimeters};
        for (int i = 0; i < cards.length; i++) {
            chooseUnit(ruler, cards[i]);
            // The cards alternate between inch and cm kinds: both inch cards store inch, while the
            // centimetre and millimetre cards store cm.
            String unit = i % 2 == 0 ? "inch" : "cm";
            assertEquals(unit, info.getCurUnit());
            assertEquals(unit, savedUnit());
        }
    }

    @Test
    public void menuTapsToggleTheirViewsAndBackCloses() {
        NewMainActivity ruler = startRuler();
        View bar = ruler.findViewById(R.id.imgMainTopBar);
        View setting = ruler.findViewById(R.id.imgSetting);
        View back = ruler.findViewById(R.id.imgrulerBack);
        View main = ruler.findViewById(R.id.vMainView);
        View label = ruler.findViewById(R.id.tvTapToHideMenu);
        View temp = ruler.findViewById(R.id.constraintTemp);

        // Each view toggles its own set. The main view hides the top bar, the label hides bar,
        // settings and back, and the temp area hides bar and settings. A second tap shows them
        // again.
        main.performClick();
        assertShown(false, bar);
        assertShown(true, setting, back);
        main.performClick();
        assertShown(true, bar, setting, back);

        label.performClick();
        assertShown(false, bar, setting, back);
        label.performClick();
        assertShown(true, bar, setting, back);

        temp.performClick();
        assertShown(false, bar, setting);
        assertShown(true, back);
        temp.performClick();
        assertShown(true, bar, setting, back);

        // Once the main view has hidden the bar, a tap on the label shows all three again rather
        // than hiding more.
        main.performClick();
        label.performClick();
        assertShown(true, bar, setting, back);

        back.performClick();
        assertTrue(ruler.isFinishing());
    }

    @Test
    public void savedReadingsAreListedInTheHistory() {
        NewMainActivity ruler = startRuler();
        MainSurfaceView view = surface(ruler);
        drag(view, 125 * info.getSize1mm());
        ruler.findViewById(R.id.imgSave).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        chooseUnit(ruler, R.id.cvDiaInchesFra);
        drag(view, 48 * info.getSize1_32inch());
        ruler.findViewById(R.id.imgSave).performClick();
        // The cm reading was saved first and the inch reading second, so listing newest first puts
        // inch before cm.
        assertEquals(Arrays.asList("inch", "cm"), new HistorySizeDatabase(ruler).getAllSizeType());

        ruler.findViewById(R.id.imgClock).performClick();
        Intent next = shadowOf(ruler).getNextStartedActivity();
        assertEquals(HistorySizeActivity.class.getName(), next.getComponent().getClassName());
        HistorySizeActivity history = Robolectric.buildActivity(HistorySizeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = history.findViewById(R.id.rvHistorySize);
        assertEquals(2, list.getChildCount());
        String[] expected = {"1 1/2 Inches", "12.5cm"};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.tvHisSize)).getText().toString());
            assertFalse(((TextView) row.findViewById(R.id.tvHisDate)).getText().toString().isEmpty());
        }
    }

    @Test
    public void olderRulerScreenStartsAndTogglesItsBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // resolveActivity finds MainActivity only if the merged manifest declares it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // binding is a public field of MainActivity, so its views are reached without
        // findViewById.
        screen.binding.vMainView.performClick();
        assertShown(false, screen.binding.imgMainTopBar);
        screen.binding.vMainView.performClick();
        assertShown(true, screen.binding.imgMainTopBar);
    }
}
