/*
 * Shows a static screen from the activity_ref layout and enables the action bar's up arrow, with
 * no other logic.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Ref extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ref);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
