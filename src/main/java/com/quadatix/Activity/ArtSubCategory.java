/*
 * Reads a category name and id from the opening intent, requests that category's articles and
 * shows them in a vertical list once they arrive.
 */
package com.quadatix.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadatix.Adapter.ArtSubCategoryAdapter;
import com.quadatix.R;
import com.quadatix.Service.ApiClient;

/** Lists the articles of the category it was opened with; a row opens that article. */
public class ArtSubCategory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // These keys are "category_name" and "category_id", not CategoryActivity's "categoryName",
        // so callers must put these two extras.
        setTitle(getIntent().getStringExtra("category_name"));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        String categoryId = getIntent().getStringExtra("category_id");
        // The adapter is set only on success, so a failed request leaves the list with no adapter.
        ApiClient.getClient().articleSubCategory(categoryId, ArticleActivity.whileLoading(this,
                list -> recycler.setAdapter(new ArtSubCategoryAdapter(this, list))));
    }
}
