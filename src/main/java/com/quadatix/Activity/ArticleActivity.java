package com.quadatix.Activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.quadatix.Adapter.ArticleCategoryAdapter;
import com.quadatix.Model.ArticleCategoryModel;
import com.quadatix.R;
import com.quadatix.Service.ApiClient;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Lists the article categories; a row's button opens that category's articles. */
public class ArticleActivity extends CategoryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        ApiClient.getClient().articleCategory(new Callback<List<ArticleCategoryModel>>() {
            @Override
            public void success(List<ArticleCategoryModel> list, Response response) {
                dialog.dismiss();
                recycler.setAdapter(new ArticleCategoryAdapter(ArticleActivity.this, list));
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
            }
        });
    }
}
