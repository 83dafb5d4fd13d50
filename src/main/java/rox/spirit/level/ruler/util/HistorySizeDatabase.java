/*
 * Keeps ruler readings in one SQLite table. Each row has text columns size, type and time and an
 * auto-increment id. insertSize adds a row and deleteSize removes rows by their size text. Each
 * getAll list reads a single column through one shared private query.
 */
package rox.spirit.level.ruler.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Saved ruler readings. The three getAll lists use the same order (newest first), so index i of
 * each describes the same entry.
 */
public class HistorySizeDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "history_size";

    public HistorySizeDatabase(Context context) {
        // Schema version 1 with no cursor factory. onUpgrade is empty, so a higher version would
        // leave the existing table as it is.
        super(context, "history_size.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, size TEXT, type TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertSize(String size, String type, String time) {
        ContentValues values = new ContentValues();
        values.put("size", size);
        values.put("type", type);
        values.put("time", time);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteSize(String size) {
        // Removes every row whose size text matches, so two saved readings with the same value
        // disappear together.
        getWritableDatabase().delete(TABLE, "size = ?", new String[]{size});
    }

    public ArrayList<String> getAllSizeList() {
        return getAll("size");
    }

    public ArrayList<String> getAllSizeType() {
        return getAll("type");
    }

    public ArrayList<String> getAllSizeTime() {
        return getAll("time");
    }

    private ArrayList<String> getAll(String column) {
        ArrayList<String> list = new ArrayList<>();
        // Descending id gives the reverse of insertion order. That stable order is what lets the
        // three separate column queries line up by index.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{column}, null, null, null, null, "id DESC");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
