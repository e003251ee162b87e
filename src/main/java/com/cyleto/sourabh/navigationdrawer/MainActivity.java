/*
 * Builds the home screen with a side drawer whose four entries each launch a section activity. An
 * ActionBarDrawerToggle listens to the DrawerLayout and is also handed action bar taps, so the
 * home button and the drawer share one state. onCreate wires the toggle before it fills the drawer
 * list.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;
    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout)findViewById(R.id.drawerLayout);
        // The two string resources are the accessibility descriptions the toggle announces when
        // the drawer opens or closes.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Registering the toggle as a listener lets its action bar icon follow the drawer as it
        // slides.
        drawerLayout.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Makes the indicator match the drawer's current open or closed state right after setup.
        toggle.syncState();

        listView = (ListView)findViewById(R.id.drawerList);
        final String[] items = new String[]{"Programs","Resources","References","Developers"};
        // Each entry lines up by index with items, so tapping position 2, "References", opens Ref;
        // adding a section means adding to both arrays at the same index.
        final Class[] screens = new Class[]{Program.class,Resource.class,Ref.class,Devlopers.class};
        ArrayAdapter adapter = new ArrayAdapter(getBaseContext(), android.R.layout.simple_expandable_list_item_1,items);
        listView.setAdapter(adapter);

        //click listener for the drawer. On click on any section opens its screen

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shuts the drawer first, so it is closed when the user comes back to this screen.
                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, screens[position]));
            }
        });
    }

    //the action bar's drawer button opens and closes the drawer
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle returns true when it handled the home button by opening or closing the
        // drawer; other items fall through to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
