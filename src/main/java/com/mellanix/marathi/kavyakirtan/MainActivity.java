/*
 * Builds the start screen: it creates the shared billing processor, extracts the database if its
 * file is absent, and shows the collection names in a grid. A tap on the grid starts Main2Activity
 * with the tapped index.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;

import java.io.IOException;

/**
 * Start screen: extracts the database on first start and lists the 18 collections; a tap opens
 * that collection's groups.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so later screens can reach it as MainActivity.bp; each onCreate replaces it with a
     * new instance.
     */
    public static BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bp = new BillingProcessor(this);
        setContentView(R.layout.activity_main);

        // Extraction runs only while the file is missing, so a file already present is never
        // replaced. On IOException the trace is printed and the grid still appears.
        if (!getDatabasePath(DatabaseHelper.DATABASE_NAME).exists()) {
            try {
                new DatabaseManager(this).copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        GridView gridView = findViewById(R.id.gridview);
        gridView.setAdapter(new CustomListAdapter(this, getResources().getStringArray(R.array.collections)));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                // 0-based index into the collections array, which the next screen reads as the
                // collection number.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
