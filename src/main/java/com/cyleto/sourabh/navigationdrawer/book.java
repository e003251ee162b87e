/*
 * Lists three compiler textbooks and, when one is tapped, starts the web activity with that book's
 * PDF address in the "nm" extra. The position of each title in the adapter decides which address
 * is sent. The screen shows the action bar's up button.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class book extends AppCompatActivity {

    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView)findViewById(R.id.listView3);
        // The order of these titles must match the position branches in the click listener below,
        // because the listener uses only the index.
        final String[] items = new String[]{"Compilers: Principles, Techniques, and Tools","Modern Compiler Implementation in Java","Engineering a Compiler"};
        ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), android.R.layout.simple_expandable_list_item_1,items);
        listView.setAdapter(adapter);

        //click listener for books. On click on any book opens the pdf file of that book

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch builds an explicit Intent to web and differs only in the address; a
                // position outside 0 to 2 starts nothing.
                if (position==0) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    // Spaces in the file name are percent-encoded as %20, which is the exact form
                    // AppTest expects in the extra.
                    intent.putExtra("nm", "https://lecturenotes.example/Compilers%20Principles%20Techniques%20and%20Tools.pdf");
                    startActivity(intent);
                }
                else if (position==1) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Modern%20Compiler%20Implementation%20in%20Java.pdf");
                    startActivity(intent);
                }
                else if (position==2) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Engineering%20a%20Compiler.pdf");
                    startActivity(intent);
                }
            }
        });
    }
}
