/*
 * Lists the verses whose highlight is anything but "none", through HighlightedVerseListAdapter.
 */
package com.telsano.zandebible;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/** Lists every highlighted verse, each in its colour. */
public class HighlightedVersesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse_list);
    }

    /**
     * The adapter is rebuilt on every resume, so coming back from a chapter where a colour changed
     * shows the current set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((ListView) findViewById(R.id.lvVerses)).setAdapter(
                new HighlightedVerseListAdapter(this, new BibleDatabase(this).verses("highlight <> ?", "none")));
    }
}
