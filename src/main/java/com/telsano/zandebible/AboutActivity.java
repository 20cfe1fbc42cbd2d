package com.telsano.zandebible;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The app's name, in the action bar, and what it is. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discipleship_main);
        ((TextView) findViewById(R.id.tvContent)).setText(R.string.about);
    }
}
