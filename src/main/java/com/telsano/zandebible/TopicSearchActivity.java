/*
 * On each button press, searches verse text for the trimmed input as a single substring using SQL
 * LIKE. The matches are shown through HighlightedVerseListAdapter.
 */
package com.telsano.zandebible;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Lists the verses whose text holds the typed words. */
public class TopicSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_search);

        EditText etSearch = findViewById(R.id.etSearch);
        ListView lvVerses = findViewById(R.id.lvVerses);
        findViewById(R.id.btSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String words = etSearch.getText().toString().trim();
                // Blank input gives an empty list instead of a query, since the pattern "%%" would
                // match every verse. "LET THERE" becomes "%LET THERE%", which SQLite's LIKE
                // matches without regard to ASCII case.
                lvVerses.setAdapter(new HighlightedVerseListAdapter(TopicSearchActivity.this, words.isEmpty()
                        ? new ArrayList<>() : new BibleDatabase(TopicSearchActivity.this).verses("text LIKE ?", "%" + words + "%")));
            }
        });
    }
}
