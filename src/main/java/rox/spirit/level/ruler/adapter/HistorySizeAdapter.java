/*
 * Shows saved measurements as a list of cards and turns taps on a card into a ruler cursor
 * position. Three parallel string lists supply each row's size text, date text and unit type.
 * onBindViewHolder fills a HistoryViewHolder from the entry at the bound position and wires two
 * click handlers that report back through the SetSizeInterface callback. The delete icon hands the
 * size text to deleteSize. A tap on the card converts the size into a cursor step count:
 * centimetre entries become tenths of a centimetre, and every other type is looked up in checkInch
 * as a count of 1/32-inch steps.
 */
package rox.spirit.level.ruler.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rox.spirit.level.R;
import rox.spirit.level.ruler.global.RulerInfoHandler;
import rox.spirit.level.ruler.myinterface.SetSizeInterface;
import rox.spirit.level.ruler.util.HistorySizeDatabase;

public class HistorySizeAdapter extends RecyclerView.Adapter<HistorySizeAdapter.HistoryViewHolder>
        implements RulerInfoHandler {

    /**
     * Parallel lists: index i of each describes the same entry. Only sizeArrayList sets the item
     * count, so the date and type lists must hold at least as many items, or binding or tapping a
     * row throws IndexOutOfBoundsException.
     */
    ArrayList<String> sizeArrayList;
    ArrayList<String> dateArrayList;
    ArrayList<String> typeArrayList;
    /**
     * Receives both delete and cursor requests. Both click handlers call it without a null check,
     * so it must be non-null before any row is tapped.
     */
    SetSizeInterface setSizeInterface;
    /**
     * Used to obtain the LayoutInflater that builds each row view.
     */
    Context context;
    HistorySizeDatabase db;

    /**
     * The caller's list objects are stored as they are. Later changes the caller makes to them
     * show up on the next bind, but the caller must still call one of the adapter's notify methods
     * for the list to redraw.
     */
    public HistorySizeAdapter(ArrayList<String> sizeArrayList, ArrayList<String> dateArrayList, ArrayList<String> typeArrayList, SetSizeInterface setSizeInterface, Context context) {
        this.sizeArrayList = sizeArrayList;
        this.dateArrayList = dateArrayList;
        this.typeArrayList = typeArrayList;
        this.setSizeInterface = setSizeInterface;
        this.context = context;
        db = new HistorySizeDatabase(context);
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets the RecyclerView's layout params. attachToRoot is
        // false because RecyclerView attaches the view itself, and attaching here as well would
        // fail.
        View view = LayoutInflater.from(context).inflate(R.layout.history_list, viewGroup, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, final int position) {

        holder.size.setText(sizeArrayList.get(position));
        holder.date.setText(dateArrayList.get(position));
        // New listeners are set on every bind, replacing those from the holder's previous row, so
        // a recycled card never acts on stale data. Each handler captures the position given to
        // this bind and reads the lists at that index when tapped.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the size text, not the index, so two entries with identical
                // size text cannot be told apart by deleteSize.
                setSizeInterface.deleteSize(sizeArrayList.get(position));
            }
        });
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is exact and case-sensitive, so "CM" or "inch" both fall to the inch
                // branch. A null type entry throws NullPointerException here.
                if (typeArrayList.get(position).equals("cm")) {
                    // Both unit words are replaced by a space, and Float.parseFloat ignores
                    // surrounding whitespace. For example, "12.5cm" becomes "12.5 " and parses to
                    // 12.5. Text that still is not a number after the replacements throws
                    // NumberFormatException from the click handler.
                    float size = Float.parseFloat(sizeArrayList.get(position).replaceAll("cm", " ").replaceAll("Inches", " "));
                    // The cursor counts tenths of a centimetre, and the cast truncates toward
                    // zero. So 12.5 gives 125, and 12.57 gives 125.7, which becomes 125.
                    int value = (int) (size * 10);
                    Log.d("removeOp", "onClick: " + value);
                    // The stored type ("cm") is forwarded unchanged, unlike the inch branch below.
                    setSizeInterface.setCursor(value, typeArrayList.get(position));
                } else {
                    // Inch sizes are mapped to 1/32-inch steps
                    String strVal = sizeArrayList.get(position).replaceAll("Inches", " ");
                    // Exact string matching means the spacing produced by the replacement above
                    // has to equal a key in checkInch. Otherwise the cursor becomes 0.
                    int steps = checkInch(strVal);
                    // The literal "inch" is sent rather than the stored type, so every non-"cm"
                    // entry is reported to the callback as inches.
                    setSizeInterface.setCursor(steps, "inch");
                    // The dots around the value make any leading or trailing spaces visible in the
                    // log, which helps when the key match in checkInch fails.
                    Log.d("inchop", "onClick:." + strVal + ".");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the size list alone.
        return sizeArrayList.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView size, date;
        ImageView delete;
        CardView cv;

        /**
         * The child views are looked up once, when the holder is created, so binding only sets
         * text and listeners on views already found.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);

            size = itemView.findViewById(R.id.tvHisSize);
            date = itemView.findViewById(R.id.tvHisDate);
            delete = itemView.findViewById(R.id.imgHisDelete);
            cv = itemView.findViewById(R.id.cvHistory);
        }
    }

    /**
     * Maps an inch string to a count of 1/32-inch steps, from 1 (" 1/32  ") to 192 ("6   "). A
     * whole part n and a fraction k/32 give n*32 + k. For example, "2 3/8  " is 2*32 + 12 = 76.
     * Fractions are spelled only in lowest terms, so "2 2/32  " does not match. Any unmatched
     * string returns 0, including one that differs from a key only in spacing.
     */
    private int checkInch(String str) {
        // 0 is the fallback when no key matches, and the caller passes it to setCursor unchanged.
        int value = 0;

        // Keys below one inch start with a single space and end with two spaces, with no
        // whole-number digit in front.
        if (str.equals(" 1/32  ")) {
            value = 1;
        } else if (str.equals(" 1/16  ")) {
            value = 2;
        } else if (str.equals(" 3/32  ")) {
            value = 3;
        } else if (str.equals(" 1/8  ")) {
            value = 4;
        } else if (str.equals(" 5/32  ")) {
            value = 5;
        } else if (str.equals(" 3/16  ")) {
            value = 6;
        } else if (str.equals(" 7/32  ")) {
            value = 7;
        } else if (str.equals(" 1/4  ")) {
            value = 8;
        } else if (str.equals(" 9/32  ")) {
            value = 9;
        } else if (str.equals(" 5/16  ")) {
            value = 10;
        } else if (str.equals(" 11/32  ")) {
            value = 11;
        } else if (str.equals(" 3/8  ")) {
            value = 12;
        } else if (str.equals(" 13/32  ")) {
            value = 13;
        } else if (str.equals(" 7/16  ")) {
            value = 14;
        } else if (str.equals(" 15/32  ")) {
            value = 15;
        } else if (str.equals(" 1/2  ")) {
            value = 16;
        } else if (str.equals(" 17/32  ")) {
            value = 17;
        } else if (str.equals(" 9/16  ")) {
            value = 18;
        } else if (str.equals(" 19/32  ")) {
            value = 19;
        } else if (str.equals(" 5/8  ")) {
            value = 20;
        } else if (str.equals(" 21/32  ")) {
            value = 21;
        } else if (str.equals(" 11/16  ")) {
            value = 22;
        } else if (str.equals(" 23/32  ")) {
            value = 23;
        } else if (str.equals(" 3/4  ")) {
            value = 24;
        } else if (str.equals(" 25/32  ")) {
            value = 25;
        } else if (str.equals(" 13/16  ")) {
            value = 26;
        } else if (str.equals(" 27/32  ")) {
            value = 27;
        } else if (str.equals(" 7/8  ")) {
            value = 28;
        } else if (str.equals(" 29/32  ")) {
            value = 29;
        } else if (str.equals(" 15/16  ")) {
            value = 30;
        } else if (str.equals(" 31/32  ")) {
            value = 31;
        } else if (str.equals("1   ")) {
            value = 32;
        } else if (str.equals("1 1/32  ")) {
            value = 33;
        } else if (str.equals("1 1/16  ")) {
            value = 34;
        } else if (str.equals("1 3/32  ")) {
            value = 35;
        } else if (str.equals("1 1/8  ")) {
            value = 36;
        } else if (str.equals("1 5/32  ")) {
            value = 37;
        } else if (str.equals("1 3/16  ")) {
            value = 38;
        } else if (str.equals("1 7/32  ")) {
            value = 39;
        } else if (str.equals("1 1/4  ")) {
            value = 40;
        } else if (str.equals("1 9/32  ")) {
            value = 41;
        } else if (str.equals("1 5/16  ")) {
            value = 42;
        } else if (str.equals("1 11/32  ")) {
            value = 43;
        } else if (str.equals("1 3/8  ")) {
            value = 44;
        } else if (str.equals("1 13/32  ")) {
            value = 45;
        } else if (str.equals("1 7/16  ")) {
            value = 46;
        } else if (str.equals("1 15/32  ")) {
            value = 47;
        } else if (str.equals("1 1/2  ")) {
            value = 48;
        } else if (str.equals("1 17/32  ")) {
            value = 49;
        } else if (str.equals("1 9/16  ")) {
            value = 50;
        } else if (str.equals("1 19/32  ")) {
            value = 51;
        } else if (str.equals("1 5/8  ")) {
            value = 52;
        } else if (str.equals("1 21/32  ")) {
            value = 53;
        } else if (str.equals("1 11/16  ")) {
            value = 54;
        } else if (str.equals("1 23/32  ")) {
            value = 55;
        } else if (str.equals("1 3/4  ")) {
            value = 56;
        } else if (str.equals("1 25/32  ")) {
            value = 57;
        } else if (str.equals("1 13/16  ")) {
            value = 58;
        } else if (str.equals("1 27/32  ")) {
            value = 59;
        } else if (str.equals("1 7/8  ")) {
            value = 60;
        } else if (str.equals("1 29/32  ")) {
            value = 61;
        } else if (str.equals("1 15/16  ")) {
            value = 62;
        } else if (str.equals("1 31/32  ")) {
            value = 63;
        } else if (str.equals("2   ")) {
            value = 64;
        } else if (str.equals("2 1/32  ")) {
            value = 65;
        } else if (str.equals("2 1/16  ")) {
            value = 66;
        } else if (str.equals("2 3/32  ")) {
            value = 67;
        } else if (str.equals("2 1/8  ")) {
            value = 68;
        } else if (str.equals("2 5/32  ")) {
            value = 69;
        } else if (str.equals("2 3/16  ")) {
            value = 70;
        } else if (str.equals("2 7/32  ")) {
            value = 71;
        } else if (str.equals("2 1/4  ")) {
            value = 72;
        } else if (str.equals("2 9/32  ")) {
            value = 73;
        } else if (str.equals("2 5/16  ")) {
            value = 74;
        } else if (str.equals("2 11/32  ")) {
            value = 75;
        } else if (str.equals("2 3/8  ")) {
            value = 76;
        } else if (str.equals("2 13/32  ")) {
            value = 77;
        } else if (str.equals("2 7/16  ")) {
            value = 78;
        } else if (str.equals("2 15/32  ")) {
            value = 79;
        } else if (str.equals("2 1/2  ")) {
            value = 80;
        } else if (str.equals("2 17/32  ")) {
            value = 81;
        } else if (str.equals("2 9/16  ")) {
            value = 82;
        } else if (str.equals("2 19/32  ")) {
            value = 83;
        } else if (str.equals("2 5/8  ")) {
            value = 84;
        } else if (str.equals("2 21/32  ")) {
            value = 85;
        } else if (str.equals("2 11/16  ")) {
            value = 86;
        } else if (str.equals("2 23/32  ")) {
            value = 87;
        } else if (str.equals("2 3/4  ")) {
            value = 88;
        } else if (str.equals("2 25/32  ")) {
            value = 89;
        } else if (str.equals("2 13/16  ")) {
            value = 90;
        } else if (str.equals("2 27/32  ")) {
            value = 91;
        } else if (str.equals("2 7/8  ")) {
            value = 92;
        } else if (str.equals("2 29/32  ")) {
            value = 93;
        } else if (str.equals("2 15/16  ")) {
            value = 94;
        } else if (str.equals("2 31/32  ")) {
            value = 95;
        } else if (str.equals("3   ")) {
            value = 96;
        } else if (str.equals("3 1/32  ")) {
            value = 97;
        } else if (str.equals("3 1/16  ")) {
            value = 98;
        } else if (str.equals("3 3/32  ")) {
            value = 99;
        } else if (str.equals("3 1/8  ")) {
            value = 100;
        } else if (str.equals("3 5/32  ")) {
            value = 101;
        } else if (str.equals("3 3/16  ")) {
            value = 102;
        } else if (str.equals("3 7/32  ")) {
            value = 103;
        } else if (str.equals("3 1/4  ")) {
            value = 104;
        } else if (str.equals("3 9/32  ")) {
            value = 105;
        } else if (str.equals("3 5/16  ")) {
            value = 106;
        } else if (str.equals("3 11/32  ")) {
            value = 107;
        } else if (str.equals("3 3/8  ")) {
            value = 108;
        } else if (str.equals("3 13/32  ")) {
            value = 109;
        } else if (str.equals("3 7/16  ")) {
            value = 110;
        } else if (str.equals("3 15/32  ")) {
            value = 111;
        } else if (str.equals("3 1/2  ")) {
            value = 112;
        } else if (str.equals("3 17/32  ")) {
            value = 113;
        } else if (str.equals("3 9/16  ")) {
            value = 114;
        } else if (str.equals("3 19/32  ")) {
            value = 115;
        } else if (str.equals("3 5/8  ")) {
            value = 116;
        } else if (str.equals("3 21/32  ")) {
            value = 117;
        } else if (str.equals("3 11/16  ")) {
            value = 118;
        } else if (str.equals("3 23/32  ")) {
            value = 119;
        } else if (str.equals("3 3/4  ")) {
            value = 120;
        } else if (str.equals("3 25/32  ")) {
            value = 121;
        } else if (str.equals("3 13/16  ")) {
            value = 122;
        } else if (str.equals("3 27/32  ")) {
            value = 123;
        } else if (str.equals("3 7/8  ")) {
            value = 124;
        } else if (str.equals("3 29/32  ")) {
            value = 125;
        } else if (str.equals("3 15/16  ")) {
            value = 126;
        } else if (str.equals("3 31/32  ")) {
            value = 127;
        } else if (str.equals("4   ")) {
            value = 128;
        } else if (str.equals("4 1/32  ")) {
            value = 129;
        } else if (str.equals("4 1/16  ")) {
            value = 130;
        } else if (str.equals("4 3/32  ")) {
            value = 131;
        } else if (str.equals("4 1/8  ")) {
            value = 132;
        } else if (str.equals("4 5/32  ")) {
            value = 133;
        } else if (str.equals("4 3/16  ")) {
            value = 134;
        } else if (str.equals("4 7/32  ")) {
            value = 135;
        } else if (str.equals("4 1/4  ")) {
            value = 136;
        } else if (str.equals("4 9/32  ")) {
            value = 137;
        } else if (str.equals("4 5/16  ")) {
            value = 138;
        } else if (str.equals("4 11/32  ")) {
            value = 139;
        } else if (str.equals("4 3/8  ")) {
            value = 140;
        } else if (str.equals("4 13/32  ")) {
            value = 141;
        } else if (str.equals("4 7/16  ")) {
            value = 142;
        } else if (str.equals("4 15/32  ")) {
            value = 143;
        } else if (str.equals("4 1/2  ")) {
            value = 144;
        } else if (str.equals("4 17/32  ")) {
            value = 145;
        } else if (str.equals("4 9/16  ")) {
            value = 146;
        } else if (str.equals("4 19/32  ")) {
            value = 147;
        } else if (str.equals("4 5/8  ")) {
            value = 148;
        } else if (str.equals("4 21/32  ")) {
            value = 149;
        } else if (str.equals("4 11/16  ")) {
            value = 150;
        } else if (str.equals("4 23/32  ")) {
            value = 151;
        } else if (str.equals("4 3/4  ")) {
            value = 152;
        } else if (str.equals("4 25/32  ")) {
            value = 153;
        } else if (str.equals("4 13/16  ")) {
            value = 154;
        } else if (str.equals("4 27/32  ")) {
            value = 155;
        } else if (str.equals("4 7/8  ")) {
            value = 156;
        } else if (str.equals("4 29/32  ")) {
            value = 157;
        } else if (str.equals("4 15/16  ")) {
            value = 158;
        } else if (str.equals("4 31/32  ")) {
            value = 159;
        } else if (str.equals("5   ")) {
            value = 160;
        } else if (str.equals("5 1/32  ")) {
            value = 161;
        } else if (str.equals("5 1/16  ")) {
            value = 162;
        } else if (str.equals("5 3/32  ")) {
            value = 163;
        } else if (str.equals("5 1/8  ")) {
            value = 164;
        } else if (str.equals("5 5/32  ")) {
            value = 165;
        } else if (str.equals("5 3/16  ")) {
            value = 166;
        } else if (str.equals("5 7/32  ")) {
            value = 167;
        } else if (str.equals("5 1/4  ")) {
            value = 168;
        } else if (str.equals("5 9/32  ")) {
            value = 169;
        } else if (str.equals("5 5/16  ")) {
            value = 170;
        } else if (str.equals("5 11/32  ")) {
            value = 171;
        } else if (str.equals("5 3/8  ")) {
            value = 172;
        } else if (str.equals("5 13/32  ")) {
            value = 173;
        } else if (str.equals("5 7/16  ")) {
            value = 174;
        } else if (str.equals("5 15/32  ")) {
            value = 175;
        } else if (str.equals("5 1/2  ")) {
            value = 176;
        } else if (str.equals("5 17/32  ")) {
            value = 177;
        } else if (str.equals("5 9/16  ")) {
            value = 178;
        } else if (str.equals("5 19/32  ")) {
            value = 179;
        } else if (str.equals("5 5/8  ")) {
            value = 180;
        } else if (str.equals("5 21/32  ")) {
            value = 181;
        } else if (str.equals("5 11/16  ")) {
            value = 182;
        } else if (str.equals("5 23/32  ")) {
            value = 183;
        } else if (str.equals("5 3/4  ")) {
            value = 184;
        } else if (str.equals("5 25/32  ")) {
            value = 185;
        } else if (str.equals("5 13/16  ")) {
            value = 186;
        } else if (str.equals("5 27/32  ")) {
            value = 187;
        } else if (str.equals("5 7/8  ")) {
            value = 188;
        } else if (str.equals("5 29/32  ")) {
            value = 189;
        } else if (str.equals("5 15/16  ")) {
            value = 190;
        } else if (str.equals("5 31/32  ")) {
            value = 191;
        } else if (str.equals("6   ")) {
            value = 192;
        }
        return value;
    }
}
