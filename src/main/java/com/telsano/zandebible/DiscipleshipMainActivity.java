/*
 * Opens the asset whose path comes in the "fileName" extra and shows its whole text in tvContent.
 * The "\A" delimiter makes Scanner return the entire stream as one token. An asset that can't be
 * opened becomes a RuntimeException.
 */
package com.telsano.zandebible;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** Shows the text of the topic asset named by the extra "fileName". */
public class DiscipleshipMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discipleship_main);

        try (InputStream in = getAssets().open(getIntent().getStringExtra("fileName"))) {
            ((TextView) findViewById(R.id.tvContent)).setText(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
