/*
 * Launcher screen that turns each entry of the categories string array into a Medecine item and
 * lists them in a vertical RecyclerView through MainAdapter. This class sets no click handling
 * itself.
 */
package com.solvanor.quizhistoiredz.ui.categorie;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solvanor.quizhistoiredz.R;
import com.solvanor.quizhistoiredz.adapters.MainAdapter;
import com.solvanor.quizhistoiredz.model.Medecine;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: the top-level categories of the string-array categories.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must follow setContentView, because findViewById finds the toolbar only after the
        // layout is inflated.
        setSupportActionBar(findViewById(R.id.tool_bar));

        // Rows keep the order of the array; MainActivityTest expects the three units and then
        // DzBac.
        List<Medecine> categories = new ArrayList<>();
        for (String categorie : getResources().getStringArray(R.array.categories)) {
            categories.add(new Medecine(categorie));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no rows, and the list would stay
        // empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MainAdapter(categories));
    }
}
