package com.telsano.zandebible;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

/** Shows one verse, picked by the day of the year, as a row of HighlightedVerseListAdapter. */
public class VerseOfTheDayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<Verse> verses = new BibleDatabase(this).verses("1");
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % verses.size();
        setContentView(new HighlightedVerseListAdapter(this, new ArrayList<>(verses.subList(day, day + 1))).getView(0, null, null));
    }
}
