/*
 * Drives HistorySizeActivity over five readings that are seeded into HistorySizeDatabase before
 * each test. Tapping a row must hand its size and unit back to the ruler screen and close the
 * list, and tapping a row's delete icon must remove that entry from both the list and the
 * database. open builds the activity from an Intent and drains the main looper. shown reads one
 * TextView from each attached row, and row finds the attached row whose size text matches.
 */
package rox.spirit.level.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rox.spirit.level.R;
import rox.spirit.level.ruler.activity.HistorySizeActivity;
import rox.spirit.level.ruler.activity.NewMainActivity;
import rox.spirit.level.ruler.global.RulerInfo;
import rox.spirit.level.ruler.surfaceview.MainSurfaceView;
import rox.spirit.level.ruler.util.HistorySizeDatabase;

@RunWith(RobolectricTestRunner.class)
public class HistorySizeTest {

    private final RulerInfo info = RulerInfo.getInst();
    private HistorySizeDatabase db;

    @Before
    public void saveSizes() {
        // cursorView is static, so a cursor left by an earlier test would otherwise be read by the
        // position checks.
        MainSurfaceView.cursorView = null;
        db = new HistorySizeDatabase(RuntimeEnvironment.getApplication());
        // The size texts keep the ruler's own reading format: two spaces when there is no
        // fraction, and a leading space when there is no whole number. The third argument is the
        // date text.
        db.insertSize("12.5cm", "cm", "t1");
        db.insertSize("2  Inches", "inch", "t2");
        db.insertSize(" 3/4 Inches", "inch", "t3");
        db.insertSize("1 1/2 Inches", "inch", "t4");
        db.insertSize("7  Inches", "inch", "t5");
    }

    private static HistorySizeActivity open(Intent intent) {
        HistorySizeActivity history = Robolectric.buildActivity(HistorySizeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    private static List<String> shown(HistorySizeActivity history, int textId) {
        RecyclerView list = history.findViewById(R.id.rvHistorySize);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static View row(HistorySizeActivity history, String size) {
        RecyclerView list = history.findViewById(R.id.rvHistorySize);
        // Positions are looked up afresh on each call, so they stay right after deletions shift
        // the rows.
        return list.getChildAt(shown(history, R.id.tvHisSize).indexOf(size));
    }

    @Test
    public void tappedEntrySetsUnitAndCursorOnTheRulerAndCloses() {
        NewMainActivity ruler = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        MainSurfaceView surface = ruler.findViewById(R.id.surfaceViewMain);
        // Each case holds a size text, a unit and the cursor offset in ruler steps, which are
        // millimetres for cm and 1/32 inch for inch. For example, 1 1/2 inches is 48
        // thirty-seconds, so the cursor must sit at 48 × getSize1_32inch(), and 12.5cm is 125 mm.
        // The 7-inch entry expects offset 0.
        Object[][] cases = {{"1 1/2 Inches", "inch", 48}, {"12.5cm", "cm", 125}, {"2  Inches", "inch", 64},
                {" 3/4 Inches", "inch", 24}, {"7  Inches", "inch", 0}};
        for (Object[] c : cases) {
            ruler.findViewById(R.id.imgClock).performClick();
            // The clock icon starts the history screen, and the Intent it recorded builds a fresh
            // history activity for each case.
            HistorySizeActivity history = open(shadowOf(ruler).getNextStartedActivity());
            row(history, (String) c[0]).performClick();
            assertTrue(history.isFinishing());
            assertEquals(c[1], info.getCurUnit());
            // The unit is also persisted under the key "unit" in the "ruler" preferences.
            assertEquals(c[1], RuntimeEnvironment.getApplication()
                    .getSharedPreferences("ruler", Context.MODE_PRIVATE).getString("unit", null));
            float step = "cm".equals(c[1]) ? info.getSize1mm() : info.getSize1_32inch();
            assertEquals((Integer) c[2] * step, MainSurfaceView.cursorView.getX(), 0.01);
            // The reading is compared only for non-zero offsets: for the 7-inch entry the cursor
            // stays at 0, where the reading is 0  Inches and not the tapped text.
            if ((Integer) c[2] > 0) {
                assertEquals(c[0], surface.getReading());
            }
        }
    }

    @Test
    public void deleteRemovesTheEntryAndRefreshesTheList() {
        HistorySizeActivity history = open(null);
        // Rows list newest first, the reverse of the insertion order in saveSizes.
        assertEquals(Arrays.asList("7  Inches", "1 1/2 Inches", " 3/4 Inches", "2  Inches", "12.5cm"),
                shown(history, R.id.tvHisSize));
        row(history, "12.5cm").findViewById(R.id.imgHisDelete).performClick();
        // Idling after each delete lets the list refresh before the next row lookup.
        shadowOf(Looper.getMainLooper()).idle();
        row(history, "1 1/2 Inches").findViewById(R.id.imgHisDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> left = Arrays.asList("7  Inches", " 3/4 Inches", "2  Inches");
        assertEquals(left, shown(history, R.id.tvHisSize));
        // Dates stay paired with their sizes, so whole entries were removed and not just their
        // texts.
        assertEquals(Arrays.asList("t5", "t3", "t2"), shown(history, R.id.tvHisDate));
        assertEquals(left, db.getAllSizeList());
        assertFalse(history.isFinishing());
        history.findViewById(R.id.imgHistoryBack).performClick();
        assertTrue(history.isFinishing());
    }
}
