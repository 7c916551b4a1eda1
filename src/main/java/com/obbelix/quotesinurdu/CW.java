/*
 * Lists three regional quote categories and passes item taps to ListItemClickListener, together
 * with this activity and the code 1. Back returns to SC with a left-to-right slide. The lifecycle
 * overrides only call the superclass.
 */
package com.obbelix.quotesinurdu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import base.BaseActivity;

import lists.ListItemClickListener;

import util.ActivitySetup;

public class CW extends BaseActivity {

    public ListView listView;



    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, SC.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_w);

        ActivitySetup.init(this);


        listView = findViewById(R.id.listview);

        // Array order sets the positions the item listener receives: position 0 is the first
        // label, so reordering the labels changes the position of each one.
        String[] my_tab = {" 1. Arabic Quotes in Urdu",
                " 2. Chinese Quotes in Urdu",
                " 3. Turkish Quotes in Urdu"};

        // simple_list_item_1 with text1 shows each string as written, including its leading number
        // and space.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(CW.this, android.R.layout.simple_list_item_1, android.R.id.text1, my_tab);

        listView.setAdapter(arrayAdapter);

        // PW uses the same listener class with 2 instead of 1.
        listView.setOnItemClickListener(new ListItemClickListener(this,1));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
