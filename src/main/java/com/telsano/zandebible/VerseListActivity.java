/*
 * Shows the chapter given by the book_number and chapter extras, each defaulting to 1. When
 * jumpToVerse is true, it selects the row whose verse number equals startVerse. A long press opens
 * a dialog listing the highlight_colours entries; choosing one stores that colour for the pressed
 * verse and refreshes the list. The listener reuses the same helper, verses list and adapter, so
 * the stored colour and the visible row change together.
 */
package com.telsano.zandebible;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Shows one chapter, scrolled to "startVerse" when "jumpToVerse" is set. A long press on a verse
 * picks its highlight colour.
 */
public class VerseListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse_list);

        Intent intent = getIntent();
        BibleDatabase bibleDatabase = new BibleDatabase(this);
        ArrayList<Verse> verses = bibleDatabase.verses("book_number = ? AND chapter = ?",
                String.valueOf(intent.getIntExtra("book_number", 1)), String.valueOf(intent.getIntExtra("chapter", 1)));

        HighlightedVerseListAdapter adapter = new HighlightedVerseListAdapter(this, verses);
        ListView lvVerses = findViewById(R.id.lvVerses);
        lvVerses.setAdapter(adapter);
        if (intent.getBooleanExtra("jumpToVerse", false)) {
            // Rows are matched by verse number, not index, since a chapter's numbering need not
            // start at 1 or be continuous. In the tests, verse 3 is the second of two rows, so row
            // 1 is selected.
            for (int i = 0; i < verses.size(); i++) {
                if (verses.get(i).verse == intent.getIntExtra("startVerse", 1)) {
                    lvVerses.setSelection(i);
                }
            }
        }

        lvVerses.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                String[] colours = getResources().getStringArray(R.array.highlight_colours);
                new AlertDialog.Builder(VerseListActivity.this).setItems(colours, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // position indexes the list the adapter shows, and which indexes colours,
                        // so the stored string is exactly that array entry.
                        bibleDatabase.highlight(verses.get(position), colours[which]);
                        adapter.notifyDataSetChanged();
                    }
                }).show();
                return true;
            }
        });
    }
}
