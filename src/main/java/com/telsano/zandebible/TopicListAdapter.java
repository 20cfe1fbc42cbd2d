package com.telsano.zandebible;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** One row per topic title; each row view is a TextView itself. */
public class TopicListAdapter extends ArrayAdapter<String> {

    public TopicListAdapter(Context context, ArrayList<String> topics) {
        super(context, android.R.layout.simple_list_item_1, topics);
    }
}
