/*
 * Lists seven compiler-design topic notes and, on tap, opens web with the matching PDF address in
 * the "nm" extra. The items array and the if-else chain must stay in the same order, since the
 * tapped position alone picks the address. Downloading and rendering happen in web, not here; this
 * screen only maps a row to an address.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class pdf extends AppCompatActivity {

    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView)findViewById(R.id.listView2);
        // There are seven titles, so positions 0 to 6, and each has a branch below. For example,
        // "Code Optimization" at index 4 opens Code%20Optimization.pdf.
        final String[] items = new String[]{"Introduction to Compiling","Backpatching","Run time environment","Syntax Directed Translation","Code Optimization","Code Generation","Intermediate code generation"};
        // The adapter is rebuilt from items each time onCreate runs, so the list always shows this
        // fixed array in this order.
        ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), android.R.layout.simple_expandable_list_item_1,items);
        listView.setAdapter(adapter);


        //click listener for pdf file . On click on any list item will directly open a pdf file for that item. 

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each address is already percent-encoded, with a space written as %20, because
                // web passes the string straight to new URL, which does not encode it.
                if (position==0) {
                    Intent intent = new Intent();
                    // The extra key "nm" is the one web reads with getString. A different key here
                    // would leave web with a null path.
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Introduction%20to%20compilers.pdf");
                    startActivity(intent);
                }
                else if (position==1){
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/backpatch.pdf");
                    startActivity(intent);
                }
                else if (position==2) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Run%20time%20environnment.pdf");
                    startActivity(intent);
                }
                else if (position==3) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Syntax-Directed-Translation.pdf");
                    startActivity(intent);
                }
                else if (position==4) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Code%20Optimization.pdf");
                    startActivity(intent);
                }
                else if (position==5) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Code%20Generation.pdf");
                    startActivity(intent);
                }
                else if (position==6) {
                    // This is the last branch. A position with no branch leaves the tap without
                    // effect.
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/Intermediate%20Code%20Generation.pdf");
                    startActivity(intent);
                }
            }
        });
    }
}
