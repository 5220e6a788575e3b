package com.quadatix.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A tile screen: its title is the "categoryName" it was opened with, or its own label from the
 * manifest when it came without one.
 */
public abstract class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String categoryName = getIntent().getStringExtra("categoryName");
        if (categoryName != null) {
            setTitle(categoryName);
        }
    }
}
