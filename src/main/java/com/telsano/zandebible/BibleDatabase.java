/*
 * Keeps every verse in the table verses of bible.db and returns them as Verse objects. The table
 * is filled from the verses.txt asset when the database is first opened. Reads go through
 * verses(), which inserts a WHERE clause from the caller and sorts by book, chapter and verse.
 * Writes go through highlight(), which changes the stored colour and the Verse in memory together.
 * Each caller creates its own helper on the same database file.
 */
package com.telsano.zandebible;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The verses in SQLite, loaded on first run from the asset verses.txt (one verse a line: book_name,
 * book_number, chapter, verse and text, tab separated), with each verse's highlight colour.
 */
public class BibleDatabase extends SQLiteOpenHelper {

    /**
     * Kept for onCreate, which runs only on the first getReadableDatabase or getWritableDatabase
     * call and needs the assets to fill the table.
     */
    Context context;

    public BibleDatabase(Context context) {
        super(context, "bible.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE verses(book_name TEXT, book_number INTEGER, chapter INTEGER, verse INTEGER,"
                + " text TEXT, highlight TEXT NOT NULL DEFAULT 'none')");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("verses.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The tab-split fields bind in order to the five listed columns, so each line must
                // hold them in that order; highlight is left to its default 'none'.
                db.execSQL("INSERT INTO verses(book_name, book_number, chapter, verse, text) VALUES(?, ?, ?, ?, ?)", line.split("\t"));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The verses that match the condition, in Bible order. */
    public ArrayList<Verse> verses(String where, String... args) {
        ArrayList<Verse> verses = new ArrayList<>();
        // The loop below reads columns by position, so SELECT * must keep the CREATE TABLE order.
        // where is pasted in as SQL and args fill its ? marks; a where of "1" returns every verse.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM verses WHERE " + where + " ORDER BY book_number, chapter, verse", args)) {
            while (cursor.moveToNext()) {
                Verse verse = new Verse();
                verse.book_name = cursor.getString(0);
                verse.book_number = cursor.getInt(1);
                verse.chapter = cursor.getInt(2);
                verse.verse = cursor.getInt(3);
                verse.text = cursor.getString(4);
                verse.highlight = cursor.getString(5);
                verses.add(verse);
            }
        }
        return verses;
    }

    public void highlight(Verse verse, String colour) {
        // The row is matched on book_number, chapter and verse, not book_name. The passed Verse is
        // also updated, so an adapter holding it shows the new colour after notifyDataSetChanged.
        getWritableDatabase().execSQL("UPDATE verses SET highlight = ? WHERE book_number = ? AND chapter = ? AND verse = ?",
                new Object[]{colour, verse.book_number, verse.chapter, verse.verse});
        verse.highlight = colour;
    }
}
