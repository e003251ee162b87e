/*
 * Shows a grid of cards and turns taps on the first three into navigation: index 0 opens ppt,
 * index 1 opens book and index 2 opens pdf. setSingleEvent walks the grid's children once from
 * onCreate and attaches one click listener per card. Each listener shows a short toast with the
 * card's index before starting its activity.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Toast;

public class Resource extends AppCompatActivity {
    GridLayout resGrid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        resGrid = (GridLayout) findViewById(R.id.resGrid);
        setSingleEvent(resGrid);
    }

    /**
     * Precondition: the children at indices 0 to 2 are CardViews, since each child is cast before
     * use. Indices above 2 match no case and get no listener, so a new card needs its own case
     * here.
     */
    private void setSingleEvent(GridLayout resGrid) {
        for (int i=0;i<=resGrid.getChildCount();i++)
        {
            CardView cardView= (CardView) resGrid.getChildAt(i);
            // This is copied into a final local because the anonymous listeners can only capture
            // effectively final values. The second card's toast, for instance, reads "Clicked at
            // Index1".
            final int finalI = i;
            switch (i)
            {
                case 0:
                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Resource.this,"Clicked at Index"+ finalI,Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Resource.this,ppt.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 1:
                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Resource.this,"Clicked at Index"+ finalI,Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Resource.this,book.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Resource.this,"Clicked at Index"+ finalI,Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Resource.this,pdf.class);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }
}
