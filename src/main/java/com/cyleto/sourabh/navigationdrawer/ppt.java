/*
 * Lists six chapter titles and, on tap, starts web with that chapter's PDF address in the "nm"
 * extra. Chapter n, at position n-1, opens chapn.pdf. The titles and the if-else chain run in
 * parallel: the list position is the only link between a row and its address, so both must change
 * together.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.PDFView;

public class ppt extends AppCompatActivity {

    PDFView pdfView;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppt);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The list's id in activity_ppt is bg, unlike the listView1 and listView2 ids used by the
        // other list screens.
        listView = (ListView)findViewById(R.id.bg);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        // The leading number in each title is one more than its list position, and the same number
        // appears in the chapter file name. For example, "3 Syntax Analysis" at position 2 opens
        // chap3.pdf.
        final String[] items = new String[]{"1 Introduction to Compiling","2 Lexical Analysis","3 Syntax Analysis","4 Syntax Directed Translation","5 Code Optimization","6 Code Generation"};
        ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), android.R.layout.simple_expandable_list_item_1,items);
        listView.setAdapter(adapter);

        //click listener for ppt. On click on any list item will directly open a pdf file for that item.

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every branch sends the same kind of intent to web under the key "nm", and only
                // the address differs. Adding a chapter therefore means one new title and one new
                // branch for the next position.
                if (position==0) {
                            Intent intent = new Intent();
                            intent.setClass(getBaseContext(), web.class);
                            intent.putExtra("nm", "https://lecturenotes.example/chap1.pdf");
                            startActivity(intent);

                }
                else if (position==1) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/chap2.pdf");
                    startActivity(intent);

                }
                else if (position==2) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/chap3.pdf");
                    startActivity(intent);
                }
                else if (position==3) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/chap4.pdf");
                    startActivity(intent);
                }
                else if (position==4) {
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/chap5.pdf");
                    startActivity(intent);
                }
                else if (position==5) {
                    // The highest position handled is 5. Other positions would do nothing, but the
                    // six-row list produces none.
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), web.class);
                    intent.putExtra("nm", "https://lecturenotes.example/chap6.pdf");
                    startActivity(intent);
                }

            }
        });

    }
}
