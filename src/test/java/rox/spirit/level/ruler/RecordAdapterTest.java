/*
 * Checks RecordAdapter's data binding of Item rows into the item layout: the length, date and
 * description texts, the card colour that follows the checked flag, rebinding when a shown Item
 * changes, and the positions that the click and long-click callbacks report. setUp hosts a
 * RecyclerView with a linear layout manager in a bare activity. show replaces the adapter's data
 * and drains the main looper so the rows get laid out. row reaches a row's ItemBinding through its
 * view holder.
 */
package rox.spirit.level.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import rox.spirit.level.BR;
import rox.spirit.level.R;
import rox.spirit.level.databinding.ItemBinding;
import rox.spirit.level.ruler.adapter.RecordAdapter;
import rox.spirit.level.ruler.baseview.BaseRecyclerViewAdapter;
import rox.spirit.level.ruler.bean.Item;

@RunWith(RobolectricTestRunner.class)
public class RecordAdapterTest {

    /**
     * Built from calendar fields in the default time zone, so the date text that assertRow expects
     * holds wherever the tests run, as long as the adapter formats in that zone too.
     */
    private static final long MARCH_5 = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTimeInMillis();
    private Activity activity;
    private RecyclerView list;
    private RecordAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        // A RecyclerView with no layout manager lays out no children, so row would find no holder.
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        adapter = new RecordAdapter(activity, R.layout.item, BR.Item);
        list.setAdapter(adapter);
    }

    private void show(Item... items) {
        adapter.setData(new ArrayList<>(Arrays.asList(items)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ItemBinding row(int position) {
        BaseRecyclerViewAdapter.BindingViewHolder holder =
                (BaseRecyclerViewAdapter.BindingViewHolder) list.findViewHolderForAdapterPosition(position);
        return (ItemBinding) holder.getBinding();
    }

    private void assertRow(int position, String length, String description, int colour) {
        ItemBinding b = row(position);
        assertEquals(length, b.textViewLength.getText().toString());
        assertEquals("2024-03-05 14:30", b.textViewDate.getText().toString());
        assertEquals(description, b.textViewDescribe.getText().toString());
        assertEquals(ContextCompat.getColor(activity, colour), b.cardView.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void bindsTextsEmptyDescriptionAndCardColours() {
        Item checked = new Item("3 Inches", "", MARCH_5);
        checked.setIsChecked(true);
        show(new Item("12.5cm", "desk", MARCH_5), checked);
        assertRow(0, "12.5cm", "desk", R.color.colorCardViewBlue);
        assertRow(1, "3 Inches", "no description", R.color.colorCardViewOrange);
    }

    @Test
    public void rebindsWhenTheItemChangesOrIsReplaced() {
        Item item = new Item("12.5cm", "desk", MARCH_5);
        show(item);
        item.setLength("3.0cm");
        item.setDescription("");
        item.setIsChecked(true);
        // Runs any rebind that the setter calls posted, so the row is read only after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertRow(0, "3.0cm", "no description", R.color.colorCardViewOrange);
        item.setDescription("shelf");
        item.setIsChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertRow(0, "3.0cm", "shelf", R.color.colorCardViewBlue);

        // After the data is replaced, edits to the old Item must not reach the row, which must
        // keep showing 8.0cm.
        show(new Item("8.0cm", "box", MARCH_5));
        item.setLength("9.9cm");
        shadowOf(Looper.getMainLooper()).idle();
        assertRow(0, "8.0cm", "box", R.color.colorCardViewBlue);
    }

    @Test
    public void reportsClickAndLongClickPositions() {
        List<String> events = new ArrayList<>();
        adapter.setCardViewClickListener(new RecordAdapter.CardViewClickListener() {
            @Override
            public void onItemClick(int position) {
                events.add("click " + position);
            }

            @Override
            public void onItemLongClick(int position) {
                events.add("long " + position);
            }
        });
        show(new Item("1.0cm", "a", MARCH_5), new Item("2.0cm", "b", MARCH_5));
        row(1).cardView.performClick();
        // performLongClick returns true only when the long click was handled.
        assertTrue(row(0).cardView.performLongClick());
        // These are adapter positions: the click hit the second row and the long click the first.
        assertEquals(Arrays.asList("click 1", "long 0"), events);
    }
}
