/*
 * Builds a grid with one day per chapter. It fetches the first verse of each chapter in Bible
 * order and labels grid position i as day i + 1. Tapping a day sends that chapter's book_name,
 * book_number and chapter to VerseListActivity.
 */
package com.telsano.zandebible;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** A grid of days, one chapter a day in Bible order; a day opens its chapter. */
public class ReadingPlanGridActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_plan_grid);

        // each chapter's first verse stands for it
        ArrayList<Verse> chapters = new BibleDatabase(this).verses(
                "verse = (SELECT MIN(verse) FROM verses AS v WHERE v.book_number = verses.book_number AND v.chapter = verses.chapter)");
        // Labels are 1-based while grid positions are 0-based: position 3 shows the day 4 label
        // and opens chapters.get(3).
        ArrayList<String> days = new ArrayList<>();
        for (int i = 1; i <= chapters.size(); i++) {
            days.add(getString(R.string.day, i));
        }

        GridView gvDays = findViewById(R.id.gvDays);
        gvDays.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, days));
        gvDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ReadingPlanGridActivity.this, VerseListActivity.class);
                // The grid position indexes the same chapters list the labels came from. No
                // jumpToVerse extra is sent, so the chapter opens at its top.
                intent.putExtra("book_name", chapters.get(i).book_name);
                intent.putExtra("book_number", chapters.get(i).book_number);
                intent.putExtra("chapter", chapters.get(i).chapter);
                startActivity(intent);
            }
        });
    }
}
