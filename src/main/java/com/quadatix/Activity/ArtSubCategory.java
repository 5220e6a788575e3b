package com.quadatix.Activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.quadatix.Adapter.ArtSubCategoryAdapter;
import com.quadatix.Model.ArtSubCategoryModel;
import com.quadatix.R;
import com.quadatix.Service.ApiClient;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Lists the articles of the category it was opened with; a row opens that article. */
public class ArtSubCategory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(getIntent().getStringExtra("category_name"));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        String categoryId = getIntent().getStringExtra("category_id");
        ApiClient.getClient().articleSubCategory(categoryId, new Callback<List<ArtSubCategoryModel>>() {
            @Override
            public void success(List<ArtSubCategoryModel> list, Response response) {
                dialog.dismiss();
                recycler.setAdapter(new ArtSubCategoryAdapter(ArtSubCategory.this, list));
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
            }
        });
    }
}
