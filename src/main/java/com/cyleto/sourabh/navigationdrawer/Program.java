/*
 * Lists eight practical program titles and, when one is tapped, opens the web activity with that
 * program's PDF address in the "nm" extra. The titles array and the if-else chain in the click
 * listener run in parallel: the list position picks both the row shown and the document loaded, so
 * reordering or adding titles means editing the matching branch. No download happens here; web
 * reads the extra and fetches the file.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Program extends AppCompatActivity {

    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (ListView)findViewById(R.id.listView1);
        // Order matters: index n here is the position the click listener receives, and position n
        // opens EXPn+1. For example, "Compute FIRST" at index 5 opens EXP6.pdf.
        final String[] items = new String[]{"Remove white spaces and comments","Eliminate left recursion","Eliminate left factoring","Recursive decent parsing","Shift reduce parsing","Compute FIRST","Compute FOLLOW","LALR parser"};
        // simple_expandable_list_item_1 is a platform layout holding a single TextView, so each
        // string appears as one plain row.
        ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), android.R.layout.simple_expandable_list_item_1,items);
        listView.setAdapter(adapter);


        //click listener for program. On click on any program opens a pdf file for that program

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch builds an explicit intent for web and stores the address under the
                // key "nm", which web's onCreate reads back with getString("nm"). The key must
                // match on both sides, or web gets null.
                if (position==0) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP1.pdf");
                    startActivity(intent);
                }
                else if (position==1) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP2.pdf");
                    startActivity(intent);
                }
                else if (position==2) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP3.pdf");
                    startActivity(intent);
                }
                else if (position==3) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP4.pdf");
                    startActivity(intent);
                }
                else if (position==4) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP5.pdf");
                    startActivity(intent);
                }
                else if (position==5) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP6.pdf");
                    startActivity(intent);
                }
                else if (position==6) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP7.pdf");
                    startActivity(intent);
                }
                else if (position==7) {
                    // This is the last branch. A position above 7 would pass every test and do
                    // nothing, but the adapter has only eight rows.
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/EXP8.pdf");
                    startActivity(intent);
                }
            }
        });
    }
}
