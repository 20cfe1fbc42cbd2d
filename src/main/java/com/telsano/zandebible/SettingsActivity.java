/*
 * Keeps the font size and font spinners in step with the "fontSize" int and "font" string in the
 * bibleSettings preferences. onCreate selects the stored values, defaulting to 20 and "default".
 * Any later selection writes both current values back together.
 */
package com.telsano.zandebible;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

/** Stores the verse rows' "fontSize" and "font" in "bibleSettings". */
public class SettingsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    SharedPreferences sharedPreferences;
    Spinner spFontSize;
    Spinner spFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        sharedPreferences = getSharedPreferences("bibleSettings", MODE_PRIVATE);

        spFontSize = findViewById(R.id.spFontSize);
        spFont = findViewById(R.id.spFont);
        // The stored int is turned back into text and looked up in font_sizes. The spinner
        // position is that entry's index, so the array entries must be plain numbers matching what
        // onItemSelected stores.
        spFontSize.setSelection(Arrays.asList(getResources().getStringArray(R.array.font_sizes))
                .indexOf(String.valueOf(sharedPreferences.getInt("fontSize", 20))));
        spFont.setSelection(Arrays.asList(getResources().getStringArray(R.array.fonts))
                .indexOf(sharedPreferences.getString("font", "default")));
        spFontSize.setOnItemSelectedListener(this);
        // Both spinners share one listener, and it reads both selections, so a change in either
        // rewrites the pair.
        spFont.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Each font_sizes entry must parse as an int: choosing "28" stores fontSize 28. The font
        // entry, such as "serif", is stored as shown.
        sharedPreferences.edit()
                .putInt("fontSize", Integer.parseInt(spFontSize.getSelectedItem().toString()))
                .putString("font", spFont.getSelectedItem().toString())
                .apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
