/*
 * Shows a static screen from the activity_devlopers layout and enables the action bar's up arrow,
 * with no further logic of its own.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Devlopers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devlopers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
