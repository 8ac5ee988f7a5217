package com.test.firemsg.model;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.test.firemsg.BackgrondActivity;
import com.test.firemsg.R;
import com.test.firemsg.support.GambarAdapter;

/** Disc picker: the background picker's screen with the disc pictures in its grid; a tap saves "dg". */
public class DiskActivity extends BackgrondActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, whose layout holds the gallery, and replaces any adapter that
        // was set there.
        RecyclerView recyclerView = findViewById(R.id.my_glide_gallery);
        recyclerView.setAdapter(new GambarAdapter(this, BackGrondData.setDataDisk(), "dg"));
    }
}
